package com.albedor.threeds.sdk.infrastructure;

/** Reads the border width from a ConstantsProvider. */
enum LevelKey implements WarningsResolver.WarningsGetter<Integer, ConstantsProvider> {
    ThreeDS2Service;

    @Override
    public Integer getWarnings(ConstantsProvider style) {
        return style.getBorderWidth();
    }
}
