package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font name from a TextBoxStyle. */
enum TextBoxFontNameGetter implements StyleValueResolver.StyleGetter<String, TextBoxStyle> {
    initialize;

    @Override
    public String getWarnings(TextBoxStyle style) {
        // A null style throws a NullPointerException here.
        return style.getTextFontName();
    }
}
