package com.albedor.threeds.sdk.infrastructure;

/** Reads the text colour from a ButtonStyle. */
enum ButtonTextColorGetter implements StyleValueResolver.StyleGetter<String, ButtonStyle> {
    /**
     * A single stateless instance, so every resolver can share this getter.
     */
    ThreeDS2ServiceInstance;

    @Override
    public String getWarnings(ButtonStyle style) {
        return style.getTextColor();
    }
}
