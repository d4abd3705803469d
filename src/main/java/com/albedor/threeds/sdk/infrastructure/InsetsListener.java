/*
 * Keeps one InsetState per side, and whenever the view gets window insets it hands all four,
 * together with the view and insets, to LegacyPlatformHelper and returns the insets that call
 * returns.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a view by the window insets through {@link LegacyPlatformHelper}.
 */
class InsetsListener implements View.OnApplyWindowInsetsListener {

    private final InsetState left;
    private final InsetState top;
    private final InsetState right;
    private final InsetState bottom;

    InsetsListener(InsetState left, InsetState top, InsetState right, InsetState bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The sides go in the order left, top, right, bottom, the same order as the constructor.
        return LegacyPlatformHelper.access$000(left, top, right, bottom, view, insets);
    }
}
