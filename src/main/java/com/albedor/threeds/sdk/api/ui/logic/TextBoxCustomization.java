/*
 * Adds a border colour, a dark-theme border colour, a border width and a corner radius to the
 * shared text settings; each is a plain field with a getter and setter and no checks between them.
 */
package com.albedor.threeds.sdk.api.ui.logic;

/** The text boxes' look. Unset values stay null or 0 and take the theme's value. */
public class TextBoxCustomization extends Customization {

    private String borderColor;
    private String darkBorderColor;
    private int borderWidth;
    /**
     * Separate from ButtonCustomization's field of the same name, since the two classes share only
     * Customization.
     */
    private int cornerRadius;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getDarkBorderColor() {
        return darkBorderColor;
    }

    public void setDarkBorderColor(String darkBorderColor) {
        this.darkBorderColor = darkBorderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
