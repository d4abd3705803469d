package com.albedor.threeds.sdk.infrastructure;

/** Reads the background colour from a ToolbarStyle. */
enum LabelValueSelector implements WarningsResolver.WarningsGetter<String, ToolbarStyle> {
    INSTANCE;

    @Override
    public String getWarnings(ToolbarStyle style) {
        return style.getBackgroundColor();
    }
}
