package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the first task's results to the initializer, which finishes with them resolved.
 */
class ResultListener implements ResultCallback {
    private final SdkInitializer2 initializer;

    ResultListener(SdkInitializer2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        SdkInitializer2.completeWithPayload(initializer, result);
    }
}
