package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;

/**
 * Applies the text box style of the challenge to an entry field.
 */
final class EditTextStyler {

    private EditTextStyler() {
    }

    /** Sets the text style and, when a border color is given, the rounded border. */
    static void style(EditText field, TextBoxStyle style) {
        ViewStyler.applyText(field, style.getTextColor(), style.getTextFontSize(), style.getTextFontName(),
                Typeface.NORMAL);
        // Without a border color the field keeps its own background, and the corner radius and
        // border width are ignored.
        if (style.getBorderColor() != null) {
            // parseColor throws IllegalArgumentException on an unknown color string.
            field.setBackground(GradientDrawableFactory.createStrokedDrawable(style.getCornerRadius(),
                    style.getBorderWidth(), Color.parseColor(style.getBorderColor())));
        }
    }
}
