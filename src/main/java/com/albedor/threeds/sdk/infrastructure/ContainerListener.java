package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards step results to the initializing view.
 */
class ContainerListener implements ResultCallback {
    private final InitializingView view;

    ContainerListener(InitializingView view) {
        this.view = view;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // Every result reaches the view through one direct call on the calling thread.
        view.initialize(result);
    }
}
