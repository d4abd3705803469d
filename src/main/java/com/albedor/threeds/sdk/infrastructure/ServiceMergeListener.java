/*
 * Passes each challenge result it receives to the ThreeDSServiceImpl it was built with, through
 * onMerge.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwarding handler.
 */
class ServiceMergeListener implements ResultCallback {

    /**
     * Set once in the constructor; the listener keeps no other state.
     */
    private final ThreeDSServiceImpl service;

    public ServiceMergeListener(final ThreeDSServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onResult(final ChallengeResult mergeResult) {
        service.onMerge(mergeResult);
    }

}
