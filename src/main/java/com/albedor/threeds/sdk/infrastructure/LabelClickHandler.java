package com.albedor.threeds.sdk.infrastructure;

/**
 * Handles a tap on a detail label.
 */
interface LabelClickHandler {

    /**
     * This receives the presenter of the tapped label, not a view.
     */
    void onLabelClick(DetailLabel.Presenter presenter);
}
