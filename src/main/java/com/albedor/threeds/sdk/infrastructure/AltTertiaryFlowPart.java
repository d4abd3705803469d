package com.albedor.threeds.sdk.infrastructure;

/**
 * The tertiary flow part of the alternative provider.
 */
enum AltTertiaryFlowPart implements TertiaryFlowPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
