package com.albedor.threeds.sdk.infrastructure;

/**
 * UI configuration of a form field.
 */
interface UiConfiguration {

    /**
     * The identifier is returned as the implementation holds it.
     */
    String getIdentifier();
}
