package com.albedor.threeds.sdk.infrastructure;

/**
 * Content that carries a label.
 */
interface LabelSource {

    /**
     * This interface does not say whether the label may be null.
     */
    String getLabel();
}
