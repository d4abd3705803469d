package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a ButtonStyle. */
enum GetOperation implements WarningsResolver.WarningsGetter<Integer, ButtonStyle> {
    get;

    @Override
    public Integer getWarnings(ButtonStyle style) {
        return style.getTextFontSize();
    }
}
