package com.albedor.threeds.sdk.infrastructure;

/**
 * The header text binder part of the default provider.
 */
enum DefaultHeaderTextBinderPart implements HeaderTextBinderPart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
