package com.albedor.threeds.sdk.infrastructure;

/**
 * The secondary flow part of the alternative provider.
 */
enum AltSecondaryFlowPart implements SecondaryFlowPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
