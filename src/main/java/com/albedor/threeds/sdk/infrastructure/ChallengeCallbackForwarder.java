/*
 * Adapts a ChallengeFlow to FlowStep.Callback by passing every invoke call to that flow's static
 * accessor.
 */
package com.albedor.threeds.sdk.infrastructure;

class ChallengeCallbackForwarder implements FlowStep.Callback {
    private final ChallengeFlow flow;

    public ChallengeCallbackForwarder(ChallengeFlow flow){
        this.flow = flow;
    }

    @Override
    public void invoke() {
        ChallengeFlow.access$300(this.flow);
    }
}
