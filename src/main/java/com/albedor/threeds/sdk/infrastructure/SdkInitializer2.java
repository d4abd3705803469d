package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class SdkInitializer2 extends SdkStartupController {

    private final ConfigProvider configProvider;

    /**
     * Only the config provider is kept here. The other dependencies go to the base controller.
     */
    public SdkInitializer2(final Context context, final ButtonHandlerProvider buttonHandlerProvider,
                           final ConfigProvider configProvider,
                           final AppConfig appConfig, final Logger2 logger, final Callbacks callbacks) {
        super(context, buttonHandlerProvider, appConfig, logger, callbacks);
        this.configProvider = configProvider;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected void runInitialization(Context context) {
        final CancelHandler c = getDependencies().getCancelHandler();
        final ConstantsProvider cons = getDependencies().getConstantsProvider();

        Transaction payload = (Transaction) Transaction.dispatch(new Object[]{context, c, cons},
                -1172891543 * 1874030222, 1172891543 * 1874030222, (int) System.currentTimeMillis());

        Task handleConfigTask = Task.create(context, payload, getDependencies());
        handleConfigTask.setListener(new ResultListener(this));

        Task handleErrorTask = Task.create(context, getDependencies());
        handleErrorTask.setListener(new ErrorListener(this));

        // Three tasks are built: config handling, error handling and SDK version. They go into one
        // group in this order.
        Task sdkVersionTask = getSdkVersionTask(context);

        TaskGroup taskGroup = (TaskGroup) TaskGroup.dispatch(
                new Object[]{context, new Task[]{handleConfigTask, handleErrorTask, sdkVersionTask}},
                440285661 * 892124159, -440285661 * 1929172362, (int) System.currentTimeMillis());

        // finish is called with the resolved payload before the task group runs, so it never waits
        // on the tasks' listeners.
        finishWithPayload(payload);
        runTasks(context, taskGroup);
    }

    private void finishWithPayload(Payload payload) {
        finish(configProvider.resolve(payload));
    }

    // The payload is not used; the default status is reported instead.
    private void finishWithDefault(Payload payload) {
        finish(new ServiceDispatcher(StatusCode.DEFAULT));
    }

    /**
     * Static bridges let listeners outside this class finish an initializer without reaching its
     * private methods.
     */
    static void completeWithDefault(SdkInitializer2 initializer, Payload payload) {
        initializer.finishWithDefault(payload);
    }

    static void completeWithPayload(SdkInitializer2 initializer, Payload payload) {
        initializer.finishWithPayload(payload);
    }

    // The branch is chosen by the sum of the two key parts; the salt does not affect it.
    public static Object dispatch(Object[] args, int keyPart1, int keyPart2, int salt) {
        switch (keyPart1 + keyPart2) {
            case 1:
                ((SdkInitializer2) args[0]).finishWithDefault((Payload) args[1]);
                return null;
            default:
                ((SdkInitializer2) args[0]).finishWithPayload((Payload) args[1]);
                return null;
        }
    }
}
