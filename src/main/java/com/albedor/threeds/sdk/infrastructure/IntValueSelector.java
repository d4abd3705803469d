package com.albedor.threeds.sdk.infrastructure;

/** Reads the text font size from a ToolbarStyle. */
enum IntValueSelector implements WarningsResolver.WarningsGetter<Integer, ToolbarStyle> {
    INSTANCE;

    @Override
    public Integer getWarnings(ToolbarStyle style) {
        return style.getTextFontSize();
    }
}
