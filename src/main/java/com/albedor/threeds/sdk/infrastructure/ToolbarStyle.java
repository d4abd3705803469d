/*
 * Toolbar style values; each of the six getters has a matching StyleGetter enum used for merging.
 */
package com.albedor.threeds.sdk.infrastructure;

/** The challenge toolbar's style. */
public interface ToolbarStyle extends Mergeable {

    int getTextFontSize();

    String getTextColor();

    String getTextFontName();

    String getHeaderText();

    String getButtonText();

    String getBackgroundColor();
}
