package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a ConstantsProvider. */
enum ConfigKey implements WarningsResolver.WarningsGetter<Integer, ConstantsProvider> {
    initialize;

    @Override
    public Integer getWarnings(ConstantsProvider style) {
        return style.getTextFontSize();
    }
}
