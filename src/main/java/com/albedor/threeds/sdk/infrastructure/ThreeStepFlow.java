/*
 * Builds a challenge screen from a text component and a group of three challenge steps, then
 * reports one outcome through submit. The StyleSet given at construction supplies the component's
 * label style and styles the first two steps. The steps' listeners are built with this flow, and
 * the static completeWith methods and dispatch let code outside the instance reach the two private
 * finishers. One finisher resolves the step's result through configProvider; the other ignores it
 * and submits the default log status.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class ThreeStepFlow extends AbstractScreenFlow {

    private final ResultResolver configProvider;

    public ThreeStepFlow(final Context context, final StyleSet buttonHandlerProvider,
                           final ResultResolver configProvider,
                           final ChallengeHeaderFactory appConfig, final HeaderTextBinderSource logger, final ThemedViewFactory callbacks) {
        super(context, buttonHandlerProvider, appConfig, logger, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected void populate(Context context) {
        final LabelStyle c = getButtonHandlerProvider().getCancelHandler();

        ChallengeConfig payload = new ChallengeConfig(context, c);

        ChallengeStep handleConfigTask = ChallengeStep.create(context, payload, getButtonHandlerProvider());
        handleConfigTask.setListener(new ResultListener(this));

        ChallengeStep handleErrorTask = ChallengeStep.of(context, getButtonHandlerProvider());
        handleErrorTask.setListener(new ErrorListener(this));

        ChallengeStep sdkVersionTask = createStep(context);

        // The steps are passed to StepGroup.run in this order with the context, and the group is
        // added after the payload component.
        StepGroup taskGroup = (StepGroup) StepGroup.run(
                new Object[]{context, new ChallengeStep[]{handleConfigTask, handleErrorTask, sdkVersionTask}},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());

        addComponent(payload);
        addComponent(taskGroup);
    }

    private void finishWithPayload(ChallengeResult payload) {
        // configProvider turns the raw step result into the value that is submitted.
        submit(configProvider.resolve(payload));
    }

    // The payload is not used; the default status is reported instead.
    private void finishWithDefault(ChallengeResult payload) {
        submit(new LogAdapter(LogLevel.DEFAULT));
    }

    static void completeWithDefault(ThreeStepFlow initializer, ChallengeResult payload) {
        initializer.finishWithDefault(payload);
    }

    static void completeWithPayload(ThreeStepFlow initializer, ChallengeResult payload) {
        initializer.finishWithPayload(payload);
    }

    // The branch is chosen by the sum of the two key parts; the salt does not affect it.
    public static Object dispatch(Object[] args, int keyPart1, int keyPart2, int salt) {
        // Example: parts 0 and 1 sum to 1 and select the default outcome; any other sum, including
        // one that wraps on int overflow, resolves the payload.
        switch (keyPart1 + keyPart2) {
            case 1:
                ((ThreeStepFlow) args[0]).finishWithDefault((ChallengeResult) args[1]);
                return null;
            default:
                ((ThreeStepFlow) args[0]).finishWithPayload((ChallengeResult) args[1]);
                return null;
        }
    }
}
