package com.albedor.threeds.sdk.infrastructure;

/**
 * Loads a transaction's challenge.
 */
interface ChallengeLoader {
}
