package com.albedor.threeds.sdk.infrastructure;

/** Reads the border colour from a ConstantsProvider. */
enum DescriptionKey implements WarningsResolver.WarningsGetter<String, ConstantsProvider> {
    get;

    @Override
    public String getWarnings(ConstantsProvider style) {
        return style.getBorderColor();
    }
}
