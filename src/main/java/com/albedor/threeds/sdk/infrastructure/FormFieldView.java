package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * An entry field of a challenge form, which builds its own view.
 */
abstract class FormFieldView {

    /**
     * Built from the runtime subclass, so log lines name the concrete field class.
     */
    final SdkLogger logger = LoggerProvider.getLogger(getClass());

    private final Context context;

    private View view;

    FormFieldView(Context context) {
        this.context = context;
    }

    /**
     * Builds the view of this field.
     */
    abstract View createView(Context context);

    /**
     * Receives an event of the form.
     */
    public abstract void onFieldEvent(FieldEvent event);

    /**
     * Marks the field that takes the input with its key.
     */
    void bindField(EditText field, String key) {
        field.setTag(key);
    }

    /**
     * Gets the field ready to take a state: its view is built if it is not there yet.
     */
    void resetState() {
        // The view is built lazily once; later calls keep the existing view.
        if (view == null) {
            view = createView(context);
        }
    }
}
