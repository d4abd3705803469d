package com.albedor.threeds.sdk.infrastructure;

/**
 * Kind of a posted {@link ChallengeResult}.
 */
enum EventType {
    /**
     * The only kind, so every posted result is an update.
     */
    UPDATE
}
