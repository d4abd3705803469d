package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a ToolbarStyle. */
enum ToolbarFontSizeGetter implements StyleValueResolver.StyleGetter<Integer, ToolbarStyle> {
    INSTANCE;

    @Override
    public Integer getWarnings(ToolbarStyle style) {
        // The int is boxed, so this getter never yields null, unlike the string getters.
        return style.getTextFontSize();
    }
}
