package com.albedor.threeds.sdk.infrastructure;

/** The style of the challenge's text boxes. */
public interface TextBoxStyle extends Mergeable {

    /**
     * Numbers are plain ints and cannot be null. The integer resolver keeps only positive values.
     */
    int getTextFontSize();

    String getTextColor();

    String getTextFontName();

    int getBorderWidth();

    String getBorderColor();

    int getCornerRadius();
}
