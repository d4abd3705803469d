package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font name from a ToolbarStyle. */
enum ToolbarFontNameGetter implements StyleValueResolver.StyleGetter<String, ToolbarStyle> {
    INSTANCE;

    /**
     * Passes the value through unchanged, null included when no font is set.
     */
    @Override
    public String getWarnings(ToolbarStyle style) {
        return style.getTextFontName();
    }
}
