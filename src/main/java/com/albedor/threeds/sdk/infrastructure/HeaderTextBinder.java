package com.albedor.threeds.sdk.infrastructure;

import android.widget.TextView;

/**
 * Puts a text into a view of the challenge header.
 */
interface HeaderTextBinder {

    /**
     * Shows the text in the view; a null or empty text leaves the view as it is.
     */
    void bindText(TextView view, String text);
}
