package com.albedor.threeds.sdk.infrastructure;

import android.app.Dialog;

/**
 * The dialog fragment, androidx or platform, that hosts a challenge window.
 */
interface ChallengeHost {

    /**
     * @return the fragment's dialog, or null before it is created
     */
    Dialog getDialog();

    /**
     * Removes the fragment, also after the activity has saved its state.
     */
    void dismissAllowingStateLoss();

    /**
     * Tells the listener that the dialog is shown, lays its window out edge to edge and pads its
     * content by the system bars.
     */
    static void onShown(Dialog dialog, ChallengeListener listener, ServiceHandle config) {
        listener.initialize(false);
        config.applyImmersiveMode(dialog.getWindow());
        final InsetState system = new InsetState(InsetState.Mode.SYSTEM, 0);
        config.get(dialog.findViewById(android.R.id.content), system, system, system, system);
        dialog.findViewById(android.R.id.content).requestApplyInsets();
    }
}
