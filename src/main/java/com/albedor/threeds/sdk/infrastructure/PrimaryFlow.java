/*
 * Builds a screen from a header, a challenge config, a step group and a service configurator, and
 * turns each challenge result into a submitted value. populate creates one ChallengeStep whose
 * listener is a PrimaryFlowCallback. When that step reports, the callback calls access$000, which
 * dispatches to handleResultImpl. That method resolves the result through the ResultResolver and
 * passes the outcome to submit.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class PrimaryFlow extends AbstractScreenFlow {

    /**
     * Used only in handleResultImpl, to turn a ChallengeResult into the value given to submit.
     */
    private final ResultResolver configProvider;
    // Branch counters, updated on every call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    public PrimaryFlow(
            final Context context,
            final StyleSet buttonHandlerProvider,
            final ResultResolver configProvider,
            final ChallengeHeaderFactory appConfig,
            final HeaderTextBinderSource logger2,
            final ThemedViewFactory callbacks) {
        // Every argument except configProvider goes to AbstractScreenFlow.
        super(context, buttonHandlerProvider, appConfig, logger2, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected void populate(final Context context) {
        // The configurator and the config share the same cancel handler from the StyleSet.
        final ServiceConfigurator serviceConfigurator = new ServiceConfigurator(context, getButtonHandlerProvider().getCancelHandler());
        final ChallengeConfig challengeConfig = new ChallengeConfig(context, getButtonHandlerProvider().getCancelHandler());
        // The callback is attached before the step is handed to StepGroup.run.
        final ChallengeStep step = ChallengeStep.create(context, challengeConfig, getButtonHandlerProvider());
        // The listener is this flow's only route from the step's results to handleResultImpl.
        step.setListener(new PrimaryFlowCallback(this));
        final ChallengeStep[] steps = {step};
        // The time argument goes in as the hash parameter; the returned object is cast to
        // StepGroup.
        final StepGroup runner = (StepGroup) StepGroup.run(new Object[]{context, steps},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());

        // The same ServiceConfigurator is both the header and the last component; components go in
        // the order config, step group, configurator.
        setHeader(serviceConfigurator);
        addComponent(challengeConfig);
        addComponent(runner);
        addComponent(serviceConfigurator);
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void handleResult(final ChallengeResult result) {
        dispatch(new Object[]{this, result}, 1453763509 * 146494948, -1453763509 * 146494948,
                System.identityHashCode(this));
    }

    /**
     * The callback's entry point, needed because handleResult is private; it makes the same
     * dispatch call as handleResult.
     */
    static void access$000(PrimaryFlow primaryFlow, ChallengeResult result) {
        dispatch(new Object[]{primaryFlow, result}, 1453763509 * 146494948, -1453763509 * 146494948,
                System.identityHashCode(primaryFlow));
    }

    private static Object handleResultImpl(Object[] args) {
        PrimaryFlow primaryFlow = (PrimaryFlow) args[0];
        ChallengeResult challengeResult = (ChallengeResult) args[1];
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        // A null configProvider or a failing resolve stops the handler before anything is
        // submitted.
        primaryFlow.submit(primaryFlow.configProvider.resolve(challengeResult));
        if (next % 2 != 0) {
            int failure = 87 / 0;
        }
        int after = primaryCounter + 53;
        secondaryCounter = after % 128;
        return null;
    }

    /**
     * The switch has only a default branch, so every key, check and hash ends in handleResultImpl.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        switch (51 * key + -49 * check + -50 * (key | hash) + 50 * (~(~key | ~check | hash) | ~(~check | ~hash | key))
                + 50 * (~(~check | ~hash) | ~(~check | key) | ~(~hash | key))) {
            default:
                return handleResultImpl(args);
        }
    }
}
