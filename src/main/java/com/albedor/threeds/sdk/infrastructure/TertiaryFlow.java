/*
 * Builds a challenge screen with two steps, each with its own callback. The first step is created
 * with the challenge config and a TertiaryFlowCallback; the second, from ChallengeStep.of without
 * a config, uses a TertiaryFlowSecondaryCallback. Results are handled in one of two ways.
 * submitResolvedImpl resolves the result and submits it. submitDefaultImpl ignores the result and
 * submits a LogAdapter fixed at LogLevel.DEFAULT. access$000 makes the same dispatch call as
 * submitDefault, and access$100 the same as submitResolved.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class TertiaryFlow extends AbstractScreenFlow {

    /**
     * Read only by submitResolvedImpl; the default path never consults it.
     */
    private final ResultResolver configProvider;
    // Branch counters, updated on every call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    public TertiaryFlow(Context context, StyleSet buttonHandlerProvider, ResultResolver configProvider, ChallengeHeaderFactory appConfig, HeaderTextBinderSource logger2, ThemedViewFactory callbacks) {
        super(context, buttonHandlerProvider, appConfig, logger2, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected void populate(Context context) {
        ChallengeConfig storeFactory = new ChallengeConfig(context, getButtonHandlerProvider().getCancelHandler());
        // Used both as the header and as the last component, like in PrimaryFlow.
        ServiceConfigurator serviceConfigurator = new ServiceConfigurator(context, getButtonHandlerProvider().getCancelHandler());
        ChallengeStep challengeStep = ChallengeStep.create(context, storeFactory, getButtonHandlerProvider());
        challengeStep.setListener(new TertiaryFlowCallback(this));
        // Unlike the first step, this one is built without the challenge config.
        ChallengeStep challengeStep2 = ChallengeStep.of(context, getButtonHandlerProvider());
        challengeStep2.setListener(new TertiaryFlowSecondaryCallback(this));
        ChallengeStep[] steps = {challengeStep, challengeStep2};
        StepGroup run = (StepGroup) StepGroup.run(new Object[]{context, steps},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());
        setHeader(serviceConfigurator);
        addComponent(storeFactory);
        addComponent(run);
        addComponent(serviceConfigurator);
        int next = primaryCounter + 33;
        secondaryCounter = next % 128;
    }

    private void submitResolved(ChallengeResult challengeResult) {
        dispatch(new Object[]{this, challengeResult}, -1172046895 * -1608023308, 1172046895 * -489994813,
                System.identityHashCode(this));
    }

    private void submitDefault(ChallengeResult challengeResult) {
        dispatch(new Object[]{this, challengeResult}, -951634095 * 1219513723, 951634095 * 1219513723,
                System.identityHashCode(this));
    }

    /**
     * Same key and check as submitDefault, so a result arriving here leads to the LogAdapter
     * submission.
     */
    static void access$000(TertiaryFlow tertiaryFlow, ChallengeResult challengeResult) {
        dispatch(new Object[]{tertiaryFlow, challengeResult}, -951634095 * 1219513723, 951634095 * 1219513723,
                System.identityHashCode(tertiaryFlow));
    }

    /**
     * Same key and check as submitResolved, so a result arriving here is resolved through
     * configProvider.
     */
    static void access$100(TertiaryFlow tertiaryFlow, ChallengeResult challengeResult) {
        dispatch(new Object[]{tertiaryFlow, challengeResult}, -1172046895 * -1608023308, 1172046895 * -489994813,
                System.identityHashCode(tertiaryFlow));
    }

    /**
     * The ChallengeResult in args[1] is cast but not used; each call submits a new LogAdapter at
     * LogLevel.DEFAULT.
     */
    private static Object submitDefaultImpl(Object[] args) {
        TertiaryFlow tertiaryFlow = (TertiaryFlow) args[0];
        ChallengeResult challengeResult = (ChallengeResult) args[1];
        tertiaryFlow.submit(new LogAdapter(LogLevel.DEFAULT));
        int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 83 / 0;
        }
        return null;
    }

    /**
     * Expects the flow in args[0] and the result in args[1]; the resolved value goes straight to
     * submit.
     */
    private static Object submitResolvedImpl(Object[] args) {
        TertiaryFlow tertiaryFlow = (TertiaryFlow) args[0];
        ChallengeResult challengeResult = (ChallengeResult) args[1];
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        tertiaryFlow.submit(tertiaryFlow.configProvider.resolve(challengeResult));
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * A bitwise mix of key, check and hash picks the handler: case 1 runs submitResolvedImpl, and
     * any other value runs submitDefaultImpl. Both handlers return null.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object result;
        switch (141 * key + -279 * check + 140 * (check | hash) + -280 * (~(~key | check) | ~(~hash | check))
                + 140 * (~(~check | key) | ~(~hash | key) | ~(~key | check | hash))) {
            case 1:
                result = submitResolvedImpl(args);
                break;
            default:
                result = submitDefaultImpl(args);
                break;
        }
        return result;
    }
}
