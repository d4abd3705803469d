package com.albedor.threeds.sdk.api.ui.logic;

/**
 * A button's look. Unset colours and font name stay null and unset sizes stay 0; both take the
 * theme's value.
 */
public class ButtonCustomization extends Customization {

    private String backgroundColor;
    /**
     * Stays 0 until set, and 0 counts as unset, so a radius of 0 takes the theme's radius.
     */
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
