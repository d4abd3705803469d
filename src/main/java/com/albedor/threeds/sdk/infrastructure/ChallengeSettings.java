package com.albedor.threeds.sdk.infrastructure;

/**
 * Settings of a challenge.
 */
public interface ChallengeSettings {

    /**
     * Told about the challenge of a transaction.
     */
    interface ChallengeCallback {
    }
}
