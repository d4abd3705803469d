package com.albedor.threeds.sdk.infrastructure;

/** Reads the text colour from a ConstantsProvider. */
enum WarningKey implements WarningsResolver.WarningsGetter<String, ConstantsProvider> {
    getWarnings;

    @Override
    public String getWarnings(ConstantsProvider style) {
        return style.getTextColor();
    }
}
