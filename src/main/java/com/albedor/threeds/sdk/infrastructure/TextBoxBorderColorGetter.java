package com.albedor.threeds.sdk.infrastructure;

/** Reads the border colour from a TextBoxStyle. */
enum TextBoxBorderColorGetter implements StyleValueResolver.StyleGetter<String, TextBoxStyle> {
    get;

    @Override
    public String getWarnings(TextBoxStyle style) {
        // A null style throws a NullPointerException here.
        return style.getBorderColor();
    }
}
