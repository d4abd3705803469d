package com.albedor.threeds.sdk.infrastructure;

/** Reads the background colour from a ButtonStyle. */
enum GetWarningsOperation implements WarningsResolver.WarningsGetter<String, ButtonStyle> {
    ThreeDS2Service;

    @Override
    public String getWarnings(ButtonStyle style) {
        return style.getBackgroundColor();
    }
}
