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
}
