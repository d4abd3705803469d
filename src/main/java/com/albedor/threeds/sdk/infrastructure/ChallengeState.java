package com.albedor.threeds.sdk.infrastructure;

/**
 * The state a transaction's challenge view starts from.
 */
interface ChallengeState {
}
