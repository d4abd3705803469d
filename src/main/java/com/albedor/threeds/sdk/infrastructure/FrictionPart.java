package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the friction value of a challenge.
 */
interface FrictionPart extends FrictionSource {

    @Override
    default Friction.FrictionValue initialize() {
        // Returns a new value on each call; nothing is cached.
        return new Friction.FrictionValue();
    }
}
