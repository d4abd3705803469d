package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * A part of a provider: the rounded themed view.
 */
interface ThemedViewPart extends ThemedViewFactory {

    @Override
    default ThemedView getWarnings(Context context) {
        // A new view is created on every call; nothing is cached.
        return new RoundedDrawableView(context);
    }
}
