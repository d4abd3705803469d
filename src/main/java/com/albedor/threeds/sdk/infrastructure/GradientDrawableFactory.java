/*
 * Builds a GradientDrawable with a corner radius and a solid stroke. createStrokedDrawable boxes
 * its three ints and sends them through dispatch, whose switch has only a default label, to
 * buildDrawable. buildDrawable unboxes the ints, configures the drawable, then steps a static
 * counter whose parity selects the returning branch.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class GradientDrawableFactory {
    private static int stateIndex = 0;
    private static int stateNext = 1;

    public static Drawable createStrokedDrawable(
            int cornerRadius,
            int strokeWidth,
            int strokeColor
    ) {
        // The last argument is the corner radius. It feeds only the switch arithmetic in dispatch,
        // which cannot change the target.
        return (Drawable) dispatch(new Object[]{cornerRadius, strokeWidth, strokeColor}, -697382735 * 520607020,
                697382735 * 520607020, cornerRadius);
    }

    private static Object buildDrawable(Object[] args) {
        int cornerRadius = ((Number) args[0]).intValue();
        int strokeWidth = ((Number) args[1]).intValue();
        int strokeColor = ((Number) args[2]).intValue();
        GradientDrawable drawable = new GradientDrawable();
        // The int radius widens to the float that setCornerRadius takes. setStroke takes a width
        // in pixels and an ARGB colour.
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        int mod = stateIndex;
        // This reduces to mod + 1. stateIndex is never written in this class and stays 0, so next
        // is always 1 and case 1 returns the drawable.
        int next = (mod & 1) - ~-(-(mod ^ 1 | mod & 1)) - 1;
        stateNext = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                return drawable;
            default:
                try {
                    int quotient = 41 / 0;
                    return drawable;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Every argument combination reaches buildDrawable through the default label.
     */
    public static Object dispatch(Object[] args, int distribute, int mastercard, int visa) {
        switch (-559 * distribute + 561 * mastercard + -560 * ~(~visa | distribute)
                + -560 * ~(~mastercard | distribute | visa)
                + 560 * (~(~distribute | mastercard) | ~(~visa | mastercard))) {
            default:
                return buildDrawable(args);
        }
    }
}
