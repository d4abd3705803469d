/*
 * Holds the text colour, font name and font size that every subclass shown here inherits; the
 * setters store values unchecked and the getters return them as stored, so unset fields read as
 * null or 0.
 */
package com.albedor.threeds.sdk.api.ui.logic;

/** The text look that buttons, labels, text boxes and the toolbar share. */
public abstract class Customization {

    private String textColor;
    private String textFontName;
    private int textFontSize;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }
}
