package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge flow part of the default provider.
 */
enum DefaultChallengeFlowPart implements ChallengeFlowPart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
