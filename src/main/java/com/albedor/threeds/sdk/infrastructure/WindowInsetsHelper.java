package com.albedor.threeds.sdk.infrastructure;

import android.view.View;
import android.view.Window;

/**
 * Lays a window out edge to edge and pads a view by the window insets.
 */
interface WindowInsetsHelper {

    /**
     * Lets the window draw behind the system bars.
     */
    void applyImmersiveMode(Window window);

    /**
     * Pads the view, side by side (left, top, right, bottom), by the system bars or a fixed value
     * each time insets are applied to it.
     */
    void get(View view, InsetState left, InsetState top, InsetState right, InsetState bottom);
}
