package com.albedor.threeds.sdk.infrastructure;

/**
 * The primary flow part of the alternative provider.
 */
enum AltPrimaryFlowPart implements PrimaryFlowPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
