package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The fourteenth part of a provider: the rounded themed view.
 */
interface FourteenthPart extends ThemedViewFactory {

    @Override
    default ThemedView getWarnings(Context context) {
        return new RoundedDrawableView(context);
    }
}
