package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies the label style of the challenge to the text views of its header.
 */
final class ViewStyler {

    private ViewStyler() {
    }

    /** Styles a title with the heading color and size. */
    static void styleTitle(TextView view, LabelStyle style) {
        // Titles use the body font name, only with the heading colour and size.
        applyText(view, style.getHeadingTextColor(), style.getHeadingTextFontSize(), style.getTextFontName(),
                Typeface.NORMAL);
    }

    /** Styles a body text. */
    static void styleBody(TextView view, LabelStyle style) {
        styleMessage(view, style, Typeface.NORMAL);
    }

    /** Styles a body text in the given typeface style ({@link Typeface#BOLD} and so on). */
    static void styleMessage(TextView view, LabelStyle style, int typefaceStyle) {
        applyText(view, style.getTextColor(), style.getTextFontSize(), style.getTextFontName(), typefaceStyle);
    }

    /** Sets the values that are given: a color, a size in sp above zero, a font name. */
    static void applyText(TextView view, String color, int size, String fontName, int typefaceStyle) {
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as a
            // bare "FF0000" without the "#".
            view.setTextColor(Color.parseColor(color));
        }
        // A size of 0 or below keeps the view's current size.
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // The typeface is always replaced, even when fontName is null; Typeface.create then uses
        // the default family in the given style.
        view.setTypeface(Typeface.create(fontName, typefaceStyle));
    }
}
