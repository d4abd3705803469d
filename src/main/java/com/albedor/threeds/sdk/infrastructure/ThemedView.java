package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view of the challenge that draws the background its theme gives.
 */
public abstract class ThemedView extends View {

    public ThemedView(Context context) {
        super(context);
        // This runs in the super-constructor chain, before subclass fields are set.
        // createBackgroundDrawable must not rely on them.
        setBackground(createBackgroundDrawable());
    }

    /**
     * Creates the background of this view.
     */
    protected abstract Drawable createBackgroundDrawable();
}
