package com.albedor.threeds.sdk.infrastructure;

/**
 * The friction part of the default provider.
 */
enum DefaultFrictionPart implements FrictionPart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
