package com.albedor.threeds.sdk.api.transaction.challenge;

/**
 * The app's receiver of the outcome of a challenge.
 */
public interface ChallengeStatusReceiver {
}
