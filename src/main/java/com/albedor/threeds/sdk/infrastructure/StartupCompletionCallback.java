package com.albedor.threeds.sdk.infrastructure;

/**
 * Tells the service that what its startup helper launched has finished.
 */
class StartupCompletionCallback implements FlowStep.Callback {
    private final ThreeDSServiceImpl service;

    StartupCompletionCallback(ThreeDSServiceImpl service) {
        this.service = service;
    }

    @Override
    public void invoke() {
        // Forwards completion to the service; this class keeps no state of its own.
        service.onComplete();
    }
}
