package com.albedor.threeds.sdk.infrastructure;

/**
 * The error value part of the default provider.
 */
enum DefaultErrorValuePart implements ErrorValuePart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
