/*
 * Supplies an ActionTarget to a Pipeline.Builder as one SdkExecutable step. The constructor
 * obtains a logger from LoggerProvider and keeps the target. configure later passes that target to
 * the builder through setTarget.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class SdkBranchExecutable implements SdkExecutable {
    private final SdkLogger logger;
    private final ActionTarget target;

    /**
     * The logger is resolved by passing this class in a one-element array to
     * LoggerProvider.dispatch, along with two constant products and the low 32 bits of the current
     * time in milliseconds, since the cast to int truncates the long.
     */
    public SdkBranchExecutable(ActionTarget target) {
        logger = (SdkLogger) LoggerProvider.dispatch(
                new Object[]{SdkBranchExecutable.class}, -1186298013 * 876293904, 1186298013 * 876293904,
                (int) System.currentTimeMillis());
        this.target = target;
    }

    /**
     * Sets the stored target on the given builder and returns; the first switch picks which of two
     * branches reaches setTarget.
     */
    @Override
    public void configure(Pipeline.Builder guiThread) {
        int step = index + 37;
        counter = step % 128;
        // With index still at its initial 0, step is 37 and counter becomes 37; 37 is odd, so the
        // switch yields 48 and the default branch runs.
        switch (step % 2 == 0 ? 68 : 48) {
            case 68: {
                MotionEvent.axisFromString("");
                ViewConfiguration.getGlobalActionKeyTimeout();
                ExpandableListView.getPackedPositionForChild(0, 1);
                (new Object[0])[0] = target;
                guiThread.setTarget(target);
                break;
            }
            default: {
                MotionEvent.axisFromString("");
                ViewConfiguration.getGlobalActionKeyTimeout();
                ExpandableListView.getPackedPositionForChild(0, 0);
                (new Object[1])[0] = target;
                guiThread.setTarget(target);
                break;
            }
        }
        // nextStep is 5 with index at 0, which is odd, so case 1 returns right after the target
        // has been set.
        int nextStep = index + 5;
        counter = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : 1) {
            case 1:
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

    private static char[] charBuffer = {};
    private static int counter = 1;
    /**
     * Base of both step values in configure; this class never assigns it, so every call sees 0.
     */
    private static int index = 0;
    private static long term = 8850022402976347309L;
}
