package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge layout part of the alternative provider.
 */
enum AltChallengeLayoutPart implements ChallengeLayoutPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
