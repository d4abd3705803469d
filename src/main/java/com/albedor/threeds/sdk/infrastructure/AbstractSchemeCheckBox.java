package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.widget.CheckBox;

/**
 * A check box of a challenge screen for one card scheme. A request is tagged for a get when the
 * box is checked, for the service otherwise.
 */
abstract class AbstractSchemeCheckBox {

    private final CheckBox checkBox;

    /**
     * configHolder is not kept; the box's text comes from the subclass through applyDecodedText.
     */
    AbstractSchemeCheckBox(Context context, ConfigHolder configHolder) {
        checkBox = new CheckBox(context);
        // This abstract call runs inside the constructor, before the subclass's fields are set, so
        // an override must not rely on them.
        applyDecodedText(checkBox);
    }

    /** Returns the id of this box's scheme. */
    protected abstract String resolveSchemeId(SchemeFilter schemeFilter);

    abstract RequestSource wrapGetRequest(RequestSource source);

    abstract RequestSource wrapServiceRequest(RequestSource source);

    abstract String getLabelText();

    abstract void applyDecodedText(CheckBox checkBox);

    /** Sets the text of the check box. */
    void setCheckBoxText(CheckBox checkBox, String text) {
        checkBox.setText(text);
    }

    public void handleErrors(ErrorHolder errorHolder) {
    }

    public void handleCallback(CallbackHolder callbackHolder) {
    }

    public RequestSource processRequest(RequestSource source) {
        // The box is read at each request, so toggling it changes the wrapper that later requests
        // go through.
        return checkBox.isChecked() ? wrapGetRequest(source) : wrapServiceRequest(source);
    }

    /** Takes the scheme filter of the screen. */
    public void applySchemeFilter(SchemeFilter schemeFilter) {
    }
}
