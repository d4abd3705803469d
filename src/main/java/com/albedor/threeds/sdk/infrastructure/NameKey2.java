package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font name from a ConstantsProvider. */
enum NameKey2 implements WarningsResolver.WarningsGetter<String, ConstantsProvider> {
    initialize;

    @Override
    public String getWarnings(ConstantsProvider style) {
        return style.getTextFontName();
    }
}
