package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the error task's results to the initializer, which finishes with its default outcome.
 */
class ErrorListener implements ResultCallback {
    private final SdkInitializer2 initializer;

    ErrorListener(SdkInitializer2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        SdkInitializer2.completeWithDefault(initializer, result);
    }
}
