package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the second step's results to the tertiary flow, which submits its default outcome.
 */
class TertiaryFlowSecondaryCallback implements ResultCallback {
    private final TertiaryFlow flow;

    TertiaryFlowSecondaryCallback(TertiaryFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // This uses the other accessor than the first-step callback. Swapping them swaps which
        // outcome gets submitted.
        TertiaryFlow.access$000(flow, result);
    }
}
