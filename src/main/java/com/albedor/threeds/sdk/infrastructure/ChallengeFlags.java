package com.albedor.threeds.sdk.infrastructure;

/**
 * The limits of one challenge run.
 */
class ChallengeFlags {

    /** The time the app allows for the challenge, as it passed it. */
    private final int timeout;

    ChallengeFlags(int timeout) {
        this.timeout = timeout;
    }
}
