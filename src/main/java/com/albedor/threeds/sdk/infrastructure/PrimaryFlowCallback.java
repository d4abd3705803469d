/*
 * Links a step's result callback to PrimaryFlow: each result goes to PrimaryFlow.access$000, which
 * reaches the flow's private result handler.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards challenge results to the primary flow.
 */
class PrimaryFlowCallback implements ResultCallback {
    private final PrimaryFlow flow;

    public PrimaryFlowCallback(final PrimaryFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onResult(final ChallengeResult result) {
        PrimaryFlow.access$000(flow, result);
    }
}
