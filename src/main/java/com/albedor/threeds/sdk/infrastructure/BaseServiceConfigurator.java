package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.widget.CheckBox;

/**
 * A check box of a challenge screen. Its state is saved and restored under the box's name, and
 * sends a request to the primary handler when checked, to the secondary one otherwise.
 */
abstract class BaseServiceConfigurator {

    private final CheckBox checkBox;

    BaseServiceConfigurator(Context context, LabelStyle cancelHandler) {
        checkBox = new CheckBox(context);
        // This abstract call runs inside the constructor, before the subclass's fields are set, so
        // an override must not rely on them.
        setCheckBoxLabel(checkBox);
    }

    /** Returns this box's configuration among the scheme filters. */
    protected abstract String get(SchemeFilters schemeFilters);

    abstract RequestBuilderHandler wrapPrimary(RequestBuilderHandler handler);

    abstract RequestBuilderHandler wrapSecondary(RequestBuilderHandler handler);

    /** Returns the key the box's state is saved under. */
    abstract String getName();

    abstract void setCheckBoxLabel(CheckBox checkBox);

    /** Sets the label of the check box. */
    void get(CheckBox checkBox, String label) {
        checkBox.setText(label);
    }

    /** Restores the checked state. */
    public void applyFlags(FlagReader flagReader) {
        // false is passed as the fallback, so a box whose name was never saved comes back
        // unchecked.
        checkBox.setChecked(flagReader.get(getName(), false));
    }

    /** Saves the checked state. */
    public void handleEvent(FlagWriter initEvent) {
        // Saved under the same getName key that applyFlags reads, so the name must stay stable
        // between save and restore.
        initEvent.put(getName(), checkBox.isChecked());
    }

    public RequestBuilderHandler wrapListener(RequestBuilderHandler handler) {
        // The box is read at each call, so the handler chosen follows its current state.
        return checkBox.isChecked() ? wrapPrimary(handler) : wrapSecondary(handler);
    }

    /** Takes the scheme filters of the screen. */
    public void applyFilters(SchemeFilters schemeFilters) {
    }
}
