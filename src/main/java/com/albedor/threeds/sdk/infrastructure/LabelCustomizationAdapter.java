/*
 * Lets code that expects a LabelStyle read a LabelCustomization; each getter forwards one value
 * with no conversion, defaults or validation.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization;

/**
 * Exposes a LabelCustomization through the LabelStyle interface, reading the wrapped object on
 * every call so its current values are returned.
 */
public class LabelCustomizationAdapter implements LabelStyle {
    /**
     * Stored exactly as passed to the constructor; if it is null, every getter throws
     * NullPointerException on first use.
     */
    private final LabelCustomization labelCustomization;

    public LabelCustomizationAdapter(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    @Override
    public String getHeadingTextColor() {
        // The color string is returned unparsed, so a null or malformed value reaches the caller
        // unchanged.
        String headingTextColor = labelCustomization.getHeadingTextColor();
        return headingTextColor;
    }

    @Override
    public int getHeadingTextFontSize() {
        // No range check happens here; zero or negative sizes pass straight through.
        int headingTextFontSize = labelCustomization.getHeadingTextFontSize();
        return headingTextFontSize;
    }

    @Override
    public int getTextFontSize() {
        int textFontSize = labelCustomization.getTextFontSize();
        return textFontSize;
    }

    @Override
    public String getTextColor() {
        String textColor = labelCustomization.getTextColor();
        return textColor;
    }

    @Override
    public String getTextFontName() {
        String textFontName = labelCustomization.getTextFontName();
        return textFontName;
    }
}
