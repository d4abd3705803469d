package com.albedor.threeds.sdk.infrastructure;

/** Reads the text colour from a ToolbarStyle. */
enum ToolbarTextColorGetter implements StyleValueResolver.StyleGetter<String, ToolbarStyle> {
    INSTANCE;

    @Override
    public String getWarnings(ToolbarStyle style) {
        // Passes the value through unchanged, null included when no colour is set.
        return style.getTextColor();
    }
}
