package com.albedor.threeds.sdk.infrastructure;

/**
 * The result resolver part of the alternative provider.
 */
enum AltResultResolverPart implements ResultResolverPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
