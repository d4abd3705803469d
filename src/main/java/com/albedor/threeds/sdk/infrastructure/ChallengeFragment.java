package com.albedor.threeds.sdk.infrastructure;

import androidx.fragment.app.DialogFragment;

/**
 * The full-screen dialog that hosts a challenge window on an {@code AppCompatActivity}; it is
 * added without a container, laid out edge to edge and padded by the system bars.
 */
public class ChallengeFragment extends DialogFragment implements ChallengeHost {

    private ChallengeListener listener;
    private WindowInsetsHelper config;

    public void setListener(ChallengeListener listener) {
        this.listener = listener;
    }

    public void setConfig(WindowInsetsHelper config) {
        this.config = config;
    }

    /**
     * Makes the dialog full-screen, translucent and not cancelable.
     */
    public void prepare() {
        // No frame plus a translucent theme lets the dialog cover the whole screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so neither back nor an outside touch dismisses the challenge.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog exists.
        ChallengeHost.onShown(this, listener, config);
    }
}
