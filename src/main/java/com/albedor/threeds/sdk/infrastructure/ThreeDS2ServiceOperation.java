package com.albedor.threeds.sdk.infrastructure;

/** Reads the corner radius from a ButtonStyle. */
enum ThreeDS2ServiceOperation implements WarningsResolver.WarningsGetter<Integer, ButtonStyle> {
    ThreeDS2Service;

    @Override
    public Integer getWarnings(ButtonStyle style) {
        return style.getCornerRadius();
    }
}
