/*
 * Configures a Pipeline.Builder with the stored ActionTarget and passes null for both the side
 * action and the extra action on every call, after the target is set.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.KeyEvent;

public class SdkExecutableWrapper implements SdkExecutable {
    private final SdkLogger logger;
    private final ActionTarget target;
    private static char[] charTable = {};
    private static int tableKey = -1565167160;
    private static boolean tableFlag = true;
    private static boolean tableAltFlag = true;

    /**
     * The logger is obtained the same way as in the other executables, keyed by this class and the
     * truncated current time.
     */
    public SdkExecutableWrapper(ActionTarget target) {
        logger = (SdkLogger) LoggerProvider.dispatch(
                new Object[]{SdkExecutableWrapper.class}, -1186298013 * 876293904, 1186298013 * 876293904,
                (int) System.currentTimeMillis());
        this.target = target;
    }

    @Override
    public void configure(Pipeline.Builder guiThread) {
        // With index at its initial 0, step is 89 and counter becomes 89.
        int step = index + 89;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        KeyEvent.keyCodeFromString("");
        (new Object[1])[0] = target;
        guiThread.setTarget(target);
        // Both actions are set to null only after setTarget, and no other value for them is ever
        // passed from this class.
        guiThread.setSideAction((SideAction) null);
        guiThread.setExtraAction((ExtraAction) null);
        // nextStep is 59 with index at 0, which is odd, so case 0 is selected and configure
        // returns normally.
        int nextStep = index + 59;
        counter = nextStep % 128;
        switch (nextStep % 2 == 0 ? 1 : 0) {
            case 0:
                return;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
        }
    }

    private static int index = 0;
    private static int counter = 1;
}
