package com.albedor.threeds.sdk.infrastructure;

import android.app.DialogFragment;

/**
 * The full-screen dialog that hosts a challenge window on a plain {@code Activity}; the platform
 * twin of {@link ChallengeFragment}.
 */
public class PlatformChallengeFragment extends DialogFragment implements ChallengeHost {

    /**
     * Both fields are read only in onStart, so setListener and setConfig must be called before the
     * dialog starts, or null is passed on.
     */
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
        // setStyle takes effect only if called before the dialog is created, so prepare must run
        // before the fragment is shown.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        // Back presses and touches outside do not dismiss the dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so the host hook runs after the dialog and its window
        // exist.
        ChallengeHost.onShown(this, listener, config);
    }
}
