package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge layout part of the third provider.
 */
enum ThirdChallengeLayoutPart implements ChallengeLayoutPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
