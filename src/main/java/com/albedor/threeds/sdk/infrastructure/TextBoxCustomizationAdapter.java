package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization;

/**
 * Exposes a TextBoxCustomization through the TextBoxStyle interface; every getter reads the
 * wrapped object on each call, so later changes to it are seen and nothing is cached.
 */
public class TextBoxCustomizationAdapter implements TextBoxStyle {
    private final TextBoxCustomization textBoxCustomization;

    /**
     * The argument is stored as given; a null one makes every getter throw NullPointerException
     * when called.
     */
    public TextBoxCustomizationAdapter(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    @Override
    public String getBorderColor() {
        String borderColor = textBoxCustomization.getBorderColor();
        return borderColor;
    }

    @Override
    public int getBorderWidth() {
        int borderWidth = textBoxCustomization.getBorderWidth();
        return borderWidth;
    }

    @Override
    public int getCornerRadius() {
        int cornerRadius = textBoxCustomization.getCornerRadius();
        return cornerRadius;
    }

    @Override
    public String getTextColor() {
        String textColor = textBoxCustomization.getTextColor();
        return textColor;
    }

    @Override
    public String getTextFontName() {
        String textFontName = textBoxCustomization.getTextFontName();
        return textFontName;
    }

    @Override
    public int getTextFontSize() {
        int textFontSize = textBoxCustomization.getTextFontSize();
        return textFontSize;
    }
}
