package com.albedor.threeds.sdk.infrastructure;

/** Reads the button text from a ToolbarStyle. */
enum ToolbarButtonTextGetter implements StyleValueResolver.StyleGetter<String, ToolbarStyle> {
    INSTANCE;

    /**
     * Passes the value through unchanged, null included when no text is set.
     */
    @Override
    public String getWarnings(ToolbarStyle style) {
        return style.getButtonText();
    }
}
