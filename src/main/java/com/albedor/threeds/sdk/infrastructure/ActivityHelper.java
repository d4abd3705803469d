package com.albedor.threeds.sdk.infrastructure;

/**
 * The {@link HintColorProvider} of one challenge, made from the value its request was
 * initialized with.
 */
class ActivityHelper implements HintColorProvider {

    /**
     * Fixed at construction, so each helper serves the one challenge it was made for.
     */
    private final Friction.FrictionValue initResult;

    ActivityHelper(Friction.FrictionValue initResult) {
        this.initResult = initResult;
    }
}
