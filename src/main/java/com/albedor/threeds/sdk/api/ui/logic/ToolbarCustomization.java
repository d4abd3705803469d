package com.albedor.threeds.sdk.api.ui.logic;

/** The toolbar's look and texts. Unset values stay null or 0 and take the theme's value. */
public class ToolbarCustomization {

    private String headerText;
    private String buttonText;
    private String backgroundColor;
    private String darkBackgroundColor;
    private String textColor;
    private String darkTextColor;
    private String textFontName;
    private int textFontSize;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getDarkBackgroundColor() {
        return darkBackgroundColor;
    }

    public void setDarkBackgroundColor(String darkBackgroundColor) {
        this.darkBackgroundColor = darkBackgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getDarkTextColor() {
        return darkTextColor;
    }

    public void setDarkTextColor(String darkTextColor) {
        this.darkTextColor = darkTextColor;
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
