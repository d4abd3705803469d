package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font name from a ButtonStyle. */
enum ButtonFontNameGetter implements StyleValueResolver.StyleGetter<String, ButtonStyle> {
    /**
     * A single stateless instance, so every resolver can share this getter.
     */
    ThreeDS2Service;

    @Override
    public String getWarnings(ButtonStyle style) {
        return style.getTextFontName();
    }
}
