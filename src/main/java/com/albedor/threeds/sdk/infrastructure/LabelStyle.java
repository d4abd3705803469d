package com.albedor.threeds.sdk.infrastructure;

/** The style of the challenge's labels: body text and heading. */
public interface LabelStyle extends Mergeable {

    /**
     * MergedLabelStyle treats a size of zero or less as unset.
     */
    int getTextFontSize();

    String getTextColor();

    String getTextFontName();

    String getHeadingTextColor();

    int getHeadingTextFontSize();
}
