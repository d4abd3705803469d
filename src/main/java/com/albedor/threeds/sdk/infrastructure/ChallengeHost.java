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
     * content by the system bars. A fragment that the system restored has no listener: it removes
     * itself instead.
     */
    static void onShown(ChallengeHost host, ChallengeListener listener, WindowInsetsHelper config) {
        if (listener == null) {
            host.dismissAllowingStateLoss();
            return;
        }
        // Called from onStart after the dialog exists, so dialog is not null here.
        final Dialog dialog = host.getDialog();
        // false means the window is not to be left as it is.
        listener.initialize(false);
        config.applyImmersiveMode(dialog.getWindow());
        // One system-bar state is used for all four sides.
        final InsetState system = new InsetState(InsetState.Mode.SYSTEM, 0);
        config.get(dialog.findViewById(android.R.id.content), system, system, system, system);
        // Requests insets again so the padding set just above applies now.
        dialog.findViewById(android.R.id.content).requestApplyInsets();
    }
}
