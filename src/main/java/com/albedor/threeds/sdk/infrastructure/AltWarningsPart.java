package com.albedor.threeds.sdk.infrastructure;

/**
 * The warnings part of the alternative provider.
 */
enum AltWarningsPart implements WarningsPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
