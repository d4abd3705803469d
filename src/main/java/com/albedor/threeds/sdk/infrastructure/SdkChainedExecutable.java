/*
 * Wraps a StepCallback, and optionally another SdkExecutable, as one pipeline step. configure
 * first installs the callback on the Pipeline.Builder. When a delegate was given, it then lets the
 * delegate configure the same builder, so the delegate's settings are applied after the callback.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.util.TypedValue;
import android.view.ViewConfiguration;

public class SdkChainedExecutable implements SdkExecutable {
    private final SdkLogger logger;
    private final StepCallback callback;
    private final SdkExecutable delegate;

    public SdkChainedExecutable(SdkExecutable delegate, StepCallback callback) {
        this.logger = (SdkLogger) LoggerProvider.dispatch(
                new Object[]{SdkChainedExecutable.class}, -1186298013 * 876293904, 1186298013 * 876293904,
                (int) System.currentTimeMillis());
        this.callback = callback;
        this.delegate = delegate;
    }

    /**
     * Builds a step with no delegate, so configure only sets the callback.
     */
    public SdkChainedExecutable(StepCallback callback) {
        this((SdkExecutable) null, callback);
    }

    @Override
    public void configure(Pipeline.Builder guiThread) {
        int step = index + 111;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMaximumFlingVelocity();
        (new Object[1])[0] = callback;
        guiThread.setCallback(callback);
        // A non-null delegate selects case 42, which forwards the same builder; null selects 64,
        // and configure ends after the callback is set.
        switch (delegate != null ? 42 : 64) {
            case 42: {
                int nextStep = index + 5;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {
                }
                // The delegate runs on the builder after setCallback, so the callback is already
                // set when it configures; a delegate that is itself a chained executable nests
                // further steps the same way.
                delegate.configure(guiThread);
                int lastStep = counter + 49;
                // Unlike the other step values, index is written back here, so later calls start
                // from a different step: on a first call with a delegate, counter 5 plus 49 gives
                // index 54. Both cases then return, so the value does not change this call.
                index = lastStep % 128;
                switch (lastStep % 2 != 0 ? 94 : 57) {
                    case 57: {
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            default:
                break;
        }
    }

    private static int index = 0;
    private static int counter = 1;
    private static int seed = 1787725270;
}
