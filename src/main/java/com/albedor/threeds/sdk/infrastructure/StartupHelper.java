package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Launches what a challenge screen starts, and calls back when it has finished.
 */
interface StartupHelper {
    /**
     * Implementations call the callback once what they launched has finished.
     */
    void start(Context context, FlowStep.Callback callback);
}
