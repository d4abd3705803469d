package com.albedor.threeds.sdk.infrastructure;

/**
 * Exchanges the messages of one challenge; the challenge service makes it for a request.
 */
interface ChallengeProcessor {
}
