package com.albedor.threeds.sdk.infrastructure;

/**
 * The friction of a challenge.
 */
final class Friction {

    private Friction() {
    }

    /**
     * The friction value a provider gives a challenge.
     */
    static class FrictionValue {
    }
}
