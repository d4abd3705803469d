/*
 * Each onResult call is passed straight to the SingleStepFlow given at construction, with no
 * filtering or latching.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Adapts the step's ResultCallback to SingleStepFlow.handleResult.
 */
class ResultForwarder implements ResultCallback {
    private final SingleStepFlow initializer;

    public ResultForwarder(SingleStepFlow initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        this.initializer.handleResult(result);
    }
}
