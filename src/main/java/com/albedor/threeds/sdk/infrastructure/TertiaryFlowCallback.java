package com.albedor.threeds.sdk.infrastructure;

/**
 * Forwards the first step's results to the tertiary flow, which submits them resolved.
 */
class TertiaryFlowCallback implements ResultCallback {
    private final TertiaryFlow flow;

    TertiaryFlowCallback(TertiaryFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onResult(ChallengeResult result) {
        // The flow and the result are passed on unchanged; no other state is kept.
        TertiaryFlow.access$100(flow, result);
    }
}
