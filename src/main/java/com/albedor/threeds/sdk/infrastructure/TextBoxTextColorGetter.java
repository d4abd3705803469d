package com.albedor.threeds.sdk.infrastructure;

/** Reads the text colour from a TextBoxStyle. */
enum TextBoxTextColorGetter implements StyleValueResolver.StyleGetter<String, TextBoxStyle> {
    getWarnings;

    @Override
    public String getWarnings(TextBoxStyle style) {
        // A null style throws a NullPointerException here.
        return style.getTextColor();
    }
}
