package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the error task's results to the initializer, which finishes with its default outcome.
 */
class ErrorListener implements ResultCallback {
    private final ThreeStepFlow initializer;

    ErrorListener(ThreeStepFlow initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // The result is handed on unchanged, and the initializer picks the default outcome.
        ThreeStepFlow.completeWithDefault(initializer, result);
    }
}
