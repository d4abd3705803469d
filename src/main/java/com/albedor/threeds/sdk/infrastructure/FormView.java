package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The form of a challenge screen; it hands the entered input to its listener.
 */
class FormView {

    private final FormInputListener listener;
    private final Context context;

    /**
     * Keeps the listener and context; the form hands entered input to that listener.
     */
    FormView(FormInputListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
