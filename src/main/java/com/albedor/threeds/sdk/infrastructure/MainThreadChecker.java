package com.albedor.threeds.sdk.infrastructure;

import android.os.Looper;

/**
 * Utility class that verifies whether it is executed on the main thread or not.
 */
public final class MainThreadChecker {
    private static int branchState = 0;
    private static int branchToggle = 1;

    /**
     * Throws the matching error when not called on the main thread.
     */
    public void checkMainThread(String s) {
        int step = branchState + 35;
        branchToggle = step % 128;
        boolean onMainThread;
        if (step % 2 == 0) {
            Thread mainThread = Looper.getMainLooper().getThread();
            Thread currentThread = Thread.currentThread();
            // opaque branch: always throws a NullPointerException
            int length = ((Object[]) null).length;
            onMainThread = mainThread == currentThread;
        } else {
            onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        }
        if (!onMainThread) {
            int next = branchToggle + 121;
            branchState = next % 128;
            throw SdkErrors.mainThreadRequired.get(s);
        }
        int next = branchState + 13;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            // opaque branch: always throws a NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Throws the matching error when called on the main thread.
     */
    public void checkNotMainThread(String s) {
        int step = branchToggle + 63;
        branchState = step % 128;
        boolean onMainThread;
        if (step % 2 != 0) {
            Thread mainThread = Looper.getMainLooper().getThread();
            Thread currentThread = Thread.currentThread();
            // opaque branch: always throws a NullPointerException
            ((Object) null).hashCode();
            onMainThread = mainThread == currentThread;
        } else {
            onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        }
        if (onMainThread) {
            int next = branchToggle + 73;
            branchState = next % 128;
            throw SdkErrors.mainThreadForbidden.get(s);
        }
        int next = branchState + 51;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            // opaque branch: always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
