/*
 * Links a step's result callback to SecondaryFlow: each result goes to SecondaryFlow.access$000,
 * which reaches the flow's private result handler.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards challenge results to the secondary flow.
 */
class SecondaryFlowCallback implements ResultCallback {
    private final SecondaryFlow flow;

    public SecondaryFlowCallback(final SecondaryFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onResult(final ChallengeResult result) {
        SecondaryFlow.access$000(flow, result);
    }
}
