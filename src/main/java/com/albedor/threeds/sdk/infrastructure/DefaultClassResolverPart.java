package com.albedor.threeds.sdk.infrastructure;

/**
 * The class resolver part of the default provider.
 */
enum DefaultClassResolverPart implements ClassResolverPart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
