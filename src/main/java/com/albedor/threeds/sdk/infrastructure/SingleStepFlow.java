/*
 * A screen flow with exactly one challenge step. populate builds the challenge config and one
 * ChallengeStep whose listener sends results back to this flow, wraps the step in a StepGroup, and
 * adds the config and then the group as components. Each result then reaches handleResult, goes
 * through the ResultResolver, and the resolved value is submitted.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class SingleStepFlow extends AbstractScreenFlow {
    private final ResultResolver configProvider;

    public SingleStepFlow(Context context, StyleSet handlerProvider, ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger2, ThemedViewFactory callbacks) {
        super(context, handlerProvider, appConfig, logger2, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected void populate(Context context) {
        // The config takes the cancel handler of the flow's button handler provider, and the step
        // is built from this same config object, which is also added as a component below.
        ChallengeConfig challengeConfig = new ChallengeConfig(context, this.getButtonHandlerProvider().getCancelHandler());
        ChallengeStep flow = ChallengeStep.create(context, challengeConfig, this.getButtonHandlerProvider());
        flow.setListener(new ResultForwarder(this));
        ChallengeStep[] flows = {flow};
        StepGroup flowGroup = (StepGroup) StepGroup.run(new Object[] {context, flows},
                440285661 * 892124159, -440285661 * 1929172362, (int)System.currentTimeMillis());
        addComponent(challengeConfig);
        addComponent(flowGroup);
    }

    void handleResult(ChallengeResult result) {
        dispatch(new Object[] {this, result}, -179071768 * 471324363, -471324363 * -179071768, System.identityHashCode(this));
    }

    // Every selector value leads to the same handler.
    public static Object dispatch(Object[] args, int tag, int type, int mode) {
        switch (471 * tag + 471 * type + -470 * (tag | type) + -470 * (~(~tag | ~type) | ~(~type | mode) | ~(~mode | tag | type))
                + 470 * (~(~type | tag | mode) | ~(~mode | tag | type))) {
            default: {
                SingleStepFlow that = (SingleStepFlow)args[0];
                ChallengeResult result = (ChallengeResult)args[1];
                // Only the resolver's output reaches submit, and it is called on the flow passed
                // in args[0], not on the caller.
                that.submit(that.configProvider.resolve(result));
                return null;
            }
        }
    }
}
