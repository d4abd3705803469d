/*
 * Getters for a button's text size, text colour, font name, corner radius and background colour.
 */
package com.albedor.threeds.sdk.infrastructure;

/** A challenge button's style. */
public interface ButtonStyle extends Mergeable {

    int getTextFontSize();

    String getTextColor();

    String getTextFontName();

    int getCornerRadius();

    String getBackgroundColor();
}
