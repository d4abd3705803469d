package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the friction value of a challenge.
 */
interface FrictionSource {

    /**
     * FrictionPart supplies a default that builds a new value.
     */
    Friction.FrictionValue initialize();
}
