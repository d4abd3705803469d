package com.albedor.threeds.sdk.infrastructure;

/** Reads the corner radius from a ConstantsProvider. */
enum SdkInfoKey implements WarningsResolver.WarningsGetter<Integer, ConstantsProvider> {
    initialize;

    @Override
    public Integer getWarnings(ConstantsProvider style) {
        return style.getCornerRadius();
    }
}
