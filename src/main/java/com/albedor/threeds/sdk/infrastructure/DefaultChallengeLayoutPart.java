package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge layout part of the default provider.
 */
enum DefaultChallengeLayoutPart implements ChallengeLayoutPart {
    /**
     * A single constant, so there is exactly one instance per class loader.
     */
    INSTANCE
}
