package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwarding handler.
 */
class MergeListener2 implements ResultCallback {

    private final ThreeDSServiceImpl service;

    public MergeListener2(final ThreeDSServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onResult(final ChallengeResult mergeResult) {
        // Forwards the merge result unchanged to the service.
        service.onMerge(mergeResult);
    }

}
