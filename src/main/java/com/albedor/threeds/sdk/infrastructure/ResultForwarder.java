package com.albedor.threeds.sdk.infrastructure;

/**
 * Adapts the step's ResultCallback to SdkInitializer.handleResult.
 */
class ResultForwarder implements ResultCallback {
    private final SdkInitializer initializer;

    public ResultForwarder(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        this.initializer.handleResult(result);
    }
}
