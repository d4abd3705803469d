package com.albedor.threeds.sdk.infrastructure;

/**
 * The first part of a provider: the friction value of a challenge.
 */
interface FirstPart extends FrictionSource {

    @Override
    default Friction.FrictionValue initialize() {
        return new Friction.FrictionValue();
    }
}
