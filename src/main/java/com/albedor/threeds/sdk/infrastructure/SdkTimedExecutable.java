/*
 * Configures a Pipeline.Builder with the stored ActionTarget in two ways: directly through
 * setTarget, and as the sole entry of a new TargetGroup passed to setGroup.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.ImageFormat;
import android.view.View;

public class SdkTimedExecutable implements SdkExecutable {
    private final SdkLogger logger;
    private final ActionTarget target;

    public SdkTimedExecutable(ActionTarget target) {
        logger = (SdkLogger) LoggerProvider.dispatch(
                new Object[]{SdkTimedExecutable.class}, -1186298013 * 876293904, 1186298013 * 876293904,
                (int) System.currentTimeMillis());
        this.target = target;
    }

    @Override
    public void configure(Pipeline.Builder guiThread) {
        ImageFormat.getBitsPerPixel(0);
        View.MeasureSpec.getSize(0);
        (new Object[1])[0] = target;
        guiThread.setTarget(target);
        // A new group is built on each call, so a group is never shared between builders or
        // between earlier configure calls.
        TargetGroup group = new TargetGroup();
        group.add(new TargetGroup.Entry(target));
        guiThread.setGroup(group);
        // With index at its initial 1, step is 70 and counter becomes 70; 70 is even, so the
        // switch yields 1 and configure returns.
        int step = index + 69;
        counter = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                return;
            default:
                try {
                    int quotient = 46 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
        }
    }

    private static long longKey = -6608544921054910946L;
    private static int counter = 0;
    private static int index = 1;
    private static char charKey = '\ub689';
    private static int intKey = 1783588382;
}
