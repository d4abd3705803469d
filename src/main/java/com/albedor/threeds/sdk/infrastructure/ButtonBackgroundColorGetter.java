package com.albedor.threeds.sdk.infrastructure;

/** Reads the background colour from a ButtonStyle. */
enum ButtonBackgroundColorGetter implements StyleValueResolver.StyleGetter<String, ButtonStyle> {
    /**
     * A single stateless instance, so every resolver can share this getter.
     */
    ThreeDS2Service;

    @Override
    public String getWarnings(ButtonStyle style) {
        return style.getBackgroundColor();
    }
}
