/*
 * A variant of the challenge screen with no header and no service configurator. The first of its
 * two steps reports through a SecondaryFlowCallback. access$000 dispatches those results to
 * handleResultImpl, which resolves each one with the ResultResolver and submits the outcome. The
 * second step comes from createStep and gets no listener here.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class SecondaryFlow extends AbstractScreenFlow {

    private final ResultResolver configProvider;
    // Branch counters, updated on every call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    public SecondaryFlow(
            final Context context,
            final StyleSet buttonHandlerProvider,
            final ResultResolver configProvider,
            final ChallengeHeaderFactory appConfig,
            final HeaderTextBinderSource logger2,
            final ThemedViewFactory callbacks) {
        super(context, buttonHandlerProvider, appConfig, logger2, callbacks);
        // Kept for handleResultImpl, the only reader in this class.
        this.configProvider = configProvider;
    }

    @Override
    protected void populate(final Context context) {
        final ChallengeConfig challengeConfig = new ChallengeConfig(context, getButtonHandlerProvider().getCancelHandler());
        final ChallengeStep step = ChallengeStep.create(context, challengeConfig, getButtonHandlerProvider());
        // Only the first step gets a SecondaryFlowCallback here; the step from createStep is added
        // as it is returned.
        step.setListener(new SecondaryFlowCallback(this));
        final ChallengeStep[] steps = {step, createStep(context)};
        // Same StepGroup.run call as the other flows, with both steps in order.
        final StepGroup runner = (StepGroup) StepGroup.run(new Object[]{context, steps},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        addComponent(challengeConfig);
        // The runner is registered after the config, and no header is set.
        addComponent(runner);
        int next = secondaryCounter + 43;
        primaryCounter = next % 128;
    }

    private void handleResult(final ChallengeResult result) {
        dispatch(new Object[]{this, result}, -1522035827 * -1957133761, 1522035827 * -1957133761,
                System.identityHashCode(this));
    }

    /**
     * The entry point for SecondaryFlowCallback; it makes the same dispatch call as the private
     * handleResult.
     */
    static void access$000(SecondaryFlow secondaryFlow, ChallengeResult result) {
        dispatch(new Object[]{secondaryFlow, result}, -1522035827 * -1957133761, 1522035827 * -1957133761,
                System.identityHashCode(secondaryFlow));
    }

    private static Object handleResultImpl(Object[] args) {
        SecondaryFlow secondaryFlow = (SecondaryFlow) args[0];
        ChallengeResult challengeResult = (ChallengeResult) args[1];
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        // The resolver's return value is passed straight to submit, with no null check.
        secondaryFlow.submit(secondaryFlow.configProvider.resolve(challengeResult));
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * Only a default branch exists, so any key, check and hash runs handleResultImpl.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        switch (-167 * key + -167 * check + 168 * (~(~key | ~check) | ~(~check | ~hash)) + 168 * ~(~key | ~check | hash)
                + 168 * (~(~key | ~hash) | ~(~key | check) | ~(~check | key | hash))) {
            default:
                return handleResultImpl(args);
        }
    }
}
