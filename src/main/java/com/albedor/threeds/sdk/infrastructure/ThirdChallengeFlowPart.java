package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge flow part of the third provider.
 */
enum ThirdChallengeFlowPart implements ChallengeFlowPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
