package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge flow part of the alternative provider.
 */
enum AltChallengeFlowPart implements ChallengeFlowPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
