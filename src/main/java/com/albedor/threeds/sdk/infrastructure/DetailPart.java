package com.albedor.threeds.sdk.infrastructure;

/**
 * A part that has a detail text to show when its label is tapped.
 */
interface DetailPart extends Part {

    /**
     * Returns the text shown when this part's label is tapped.
     */
    String getDetail();
}
