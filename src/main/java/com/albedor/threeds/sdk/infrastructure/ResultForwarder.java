package com.albedor.threeds.sdk.infrastructure;

/**
 * Adapts the flow's ResultListener callback to SdkInitializer.handleResult.
 */
class ResultForwarder implements ResultListener {
    private final SdkInitializer initializer;

    public ResultForwarder(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(ChallengeResult result) {
        this.initializer.handleResult(result);
    }
}
