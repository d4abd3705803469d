package com.albedor.threeds.sdk.infrastructure;

/** Reads the background colour from a ToolbarStyle. */
enum ToolbarBackgroundColorGetter implements StyleValueResolver.StyleGetter<String, ToolbarStyle> {
    INSTANCE;

    /**
     * Passes the value through unchanged, null included when the style sets no colour.
     */
    @Override
    public String getWarnings(ToolbarStyle style) {
        return style.getBackgroundColor();
    }
}
