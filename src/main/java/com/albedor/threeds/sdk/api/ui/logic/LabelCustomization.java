package com.albedor.threeds.sdk.api.ui.logic;

/** The labels' look: body text and heading. Unset values stay null or 0 and take the theme's value. */
public class LabelCustomization {

    private String headingTextColor;
    private String headingDarkTextColor;
    private int headingTextFontSize;
    private String textColor;
    private String darkTextColor;
    private String textFontName;
    private int textFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public String getHeadingDarkTextColor() {
        return headingDarkTextColor;
    }

    public void setHeadingDarkTextColor(String headingDarkTextColor) {
        this.headingDarkTextColor = headingDarkTextColor;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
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
