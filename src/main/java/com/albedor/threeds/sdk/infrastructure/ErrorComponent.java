package com.albedor.threeds.sdk.infrastructure;

/**
 * Components that report errors.
 */
public enum ErrorComponent {
    /**
     * The only constant, so a component field holds this or null.
     */
    get
}
