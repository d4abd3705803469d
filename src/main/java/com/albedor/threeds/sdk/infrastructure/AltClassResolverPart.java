package com.albedor.threeds.sdk.infrastructure;

/**
 * The class resolver part of the alternative provider.
 */
enum AltClassResolverPart implements ClassResolverPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
