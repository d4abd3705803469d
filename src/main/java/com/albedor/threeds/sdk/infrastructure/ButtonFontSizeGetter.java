package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a ButtonStyle. */
enum ButtonFontSizeGetter implements StyleValueResolver.StyleGetter<Integer, ButtonStyle> {
    get;

    @Override
    public Integer getWarnings(ButtonStyle style) {
        return style.getTextFontSize();
    }
}
