package com.albedor.threeds.sdk.infrastructure;

/**
 * The limits of one challenge run.
 */
class ChallengeFlags {

    /** The time the app allows for the challenge, as it passed it. */
    private final int timeout;

    private ChallengeFlags(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Builds the flags from {timeout}.
     */
    static Object initialize(Object[] args, int key, int check, int hash) {
        // Only args[0] is read, and the other parameters are ignored. Unboxing a null args[0]
        // throws NullPointerException.
        return new ChallengeFlags((Integer) args[0]);
    }
}
