package com.albedor.threeds.sdk.infrastructure;

/** Reads the border width from a TextBoxStyle. */
enum TextBoxBorderWidthGetter implements StyleValueResolver.StyleGetter<Integer, TextBoxStyle> {
    ThreeDS2Service;

    @Override
    public Integer getWarnings(TextBoxStyle style) {
        // The int is boxed, so the result is never null.
        return style.getBorderWidth();
    }
}
