package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a TextBoxStyle. */
enum TextBoxFontSizeGetter implements StyleValueResolver.StyleGetter<Integer, TextBoxStyle> {
    initialize;

    @Override
    public Integer getWarnings(TextBoxStyle style) {
        // The int is boxed, so the result is never null.
        return style.getTextFontSize();
    }
}
