/*
 * Pairs a ChallengeFlow with an Android Context, so each result arriving through ResultCallback
 * reaches the flow along with that stored context.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

class ChallengeContextResultForwarder implements ResultCallback {
    private final ChallengeFlow flow;
    private final Context context;

    public ChallengeContextResultForwarder(ChallengeFlow flow, Context context){
        this.flow = flow;
        this.context = context;
    }

    @Override
    public void onResult(ChallengeResult deviceData) {
        ChallengeFlow.access$000(this.flow,this.context,deviceData);
    }
}
