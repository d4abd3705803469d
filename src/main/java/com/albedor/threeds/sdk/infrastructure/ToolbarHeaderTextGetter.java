package com.albedor.threeds.sdk.infrastructure;

/** Reads the header text from a ToolbarStyle. */
enum ToolbarHeaderTextGetter implements StyleValueResolver.StyleGetter<String, ToolbarStyle> {
    INSTANCE;

    @Override
    public String getWarnings(ToolbarStyle style) {
        // Passes the value through unchanged, null included when no text is set.
        return style.getHeaderText();
    }
}
