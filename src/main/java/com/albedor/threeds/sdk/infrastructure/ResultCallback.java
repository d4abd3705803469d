package com.albedor.threeds.sdk.infrastructure;

/**
 * Receives the result of a component of a challenge screen.
 */
interface ResultCallback {
    /**
     * Called with the component's ChallengeResult; ResultListener forwards it to its flow.
     */
    void onResult(ChallengeResult result);
}
