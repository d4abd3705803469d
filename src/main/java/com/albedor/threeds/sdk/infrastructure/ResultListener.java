package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the first task's results to the initializer, which finishes with them resolved.
 */
class ResultListener implements ResultCallback {
    private final ThreeStepFlow initializer;

    ResultListener(ThreeStepFlow initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // The flow is passed in explicitly, so each listener serves only the flow it was built
        // with.
        ThreeStepFlow.completeWithPayload(initializer, result);
    }
}
