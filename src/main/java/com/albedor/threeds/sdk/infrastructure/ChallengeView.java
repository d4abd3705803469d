package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge view of a transaction.
 */
interface ChallengeView {
}
