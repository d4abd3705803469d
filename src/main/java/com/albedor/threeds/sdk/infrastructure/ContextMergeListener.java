/*
 * Forwards each result it receives to the service's startLoad, together with the Context captured
 * at construction, so the load runs against that Context.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * Forwarding event.
 */
class ContextMergeListener implements ResultCallback {

    private final ThreeDSServiceImpl service;
    private final Context context;

    public ContextMergeListener(final ThreeDSServiceImpl service, final Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void onResult(final ChallengeResult mergeResult) {
        service.startLoad(context, mergeResult);
    }

}
