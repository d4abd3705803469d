package com.albedor.threeds.sdk.infrastructure;

/**
 * Integrity check on the result path of {@link ThrottledDispatcher}.
 */
final class ChecksumCalculator {

    /**
     * Private, so only the static method is used and no instance is made.
     */
    private ChecksumCalculator() {
    }

    /**
     * Gives {actual, expected, message, flags}. Its algorithm is hidden data, not in the sources.
     */
    static Object[] calculate(int hash, int bits, Object seed, int salt) {
        throw new UnsupportedOperationException();
    }
}
