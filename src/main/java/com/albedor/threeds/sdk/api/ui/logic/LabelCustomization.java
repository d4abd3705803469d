/*
 * Adds a heading colour, a heading size and dark-theme colours for heading and body text to the
 * shared text settings; dark and regular colours are separate fields, so setting one leaves the
 * other null.
 */
package com.albedor.threeds.sdk.api.ui.logic;

/** The labels' look: body text and heading. Unset values stay null or 0 and take the theme's value. */
public class LabelCustomization extends Customization {

    private String headingTextColor;
    private String headingDarkTextColor;
    /**
     * Stored unchecked like the inherited text size, so a heading size of 0 reads the same as one
     * never set.
     */
    private int headingTextFontSize;
    private String darkTextColor;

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

    public String getDarkTextColor() {
        return darkTextColor;
    }

    public void setDarkTextColor(String darkTextColor) {
        this.darkTextColor = darkTextColor;
    }
}
