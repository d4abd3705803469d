package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards step results to the layout builder.
 */
class LayoutListener implements ResultCallback {
    private final LayoutBuilder builder;

    LayoutListener(LayoutBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // Each result is forwarded unfiltered, on whatever thread calls onResult.
        builder.initialize(result);
    }
}
