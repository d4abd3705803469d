package com.albedor.threeds.sdk.infrastructure;

/**
 * Submits the results of a container's log view as the container's outcomes.
 */
class ContainerCallback implements ResultCallback {
    private final AbstractContentFlow view;

    ContainerCallback(AbstractContentFlow view) {
        this.view = view;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // Each result is passed straight through, with no filtering or buffering.
        view.submit(result);
    }
}
