package com.albedor.threeds.sdk.infrastructure;

/** Reads the corner radius from a ButtonStyle. */
enum ButtonCornerRadiusGetter implements StyleValueResolver.StyleGetter<Integer, ButtonStyle> {
    /**
     * A single stateless instance, so every resolver can share this getter.
     */
    ThreeDS2Service;

    @Override
    public Integer getWarnings(ButtonStyle style) {
        return style.getCornerRadius();
    }
}
