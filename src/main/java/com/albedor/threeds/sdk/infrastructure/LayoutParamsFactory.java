/*
 * Builds the linear layout parameters for stacked rows: full parent width, content height and a
 * shared bottom margin.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.widget.LinearLayout;

public final class LayoutParamsFactory {

    public static LinearLayout.LayoutParams createLayoutParams() {
        // Each call builds and returns a new params object with the same settings.
        return (LinearLayout.LayoutParams) dispatch(new Object[0], -1227373503 * -49572755, 1227373503 * -49572755, (int) System.currentTimeMillis());
    }

    // Every key selects the same branch, so the arguments are not used.
    public static Object dispatch(Object[] args, int keyPart1, int keyPart2, int salt) {
        // In the Android layout API, -1 means MATCH_PARENT (the width) and -2 means WRAP_CONTENT
        // (the height).
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // LENGTH_24 is set once, when LengthConstants loads, and no scaling is applied to it here.
        layoutParams.bottomMargin = LengthConstants.LENGTH_24;
        return layoutParams;
    }
}
