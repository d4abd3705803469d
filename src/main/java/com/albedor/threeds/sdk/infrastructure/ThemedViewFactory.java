package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Creates the themed view of the challenge screens.
 */
interface ThemedViewFactory {

    /**
     * Returns the view that draws the challenge screen's background.
     */
    ThemedView getWarnings(Context context);
}
