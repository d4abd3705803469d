package com.albedor.threeds.sdk.infrastructure;

/** Reads the corner radius from a TextBoxStyle. */
enum TextBoxCornerRadiusGetter implements StyleValueResolver.StyleGetter<Integer, TextBoxStyle> {
    initialize;

    @Override
    public Integer getWarnings(TextBoxStyle style) {
        // The int is boxed, so the result is never null.
        return style.getCornerRadius();
    }
}
