/*
 * Adds the toolbar's header text, button text, and background and text colours for both themes to
 * the shared text settings; every field is independent and stored exactly as its setter receives
 * it.
 */
package com.albedor.threeds.sdk.api.ui.logic;

/** The toolbar's look and texts. Unset values stay null or 0 and take the theme's value. */
public class ToolbarCustomization extends Customization {

    /**
     * Texts, not colours: a header or button text that was never set is returned as null, with no
     * fallback in this class.
     */
    private String headerText;
    private String buttonText;
    private String backgroundColor;
    /**
     * Separate from backgroundColor; setting either one never changes the other.
     */
    private String darkBackgroundColor;
    private String darkTextColor;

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

    public String getDarkTextColor() {
        return darkTextColor;
    }

    public void setDarkTextColor(String darkTextColor) {
        this.darkTextColor = darkTextColor;
    }
}
