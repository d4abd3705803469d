package com.albedor.threeds.sdk.infrastructure;

/**
 * The friction part of the alternative provider.
 */
enum AltFrictionPart implements FrictionPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
