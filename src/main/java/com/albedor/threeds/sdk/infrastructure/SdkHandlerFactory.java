/*
 * Builds the RemoteCallDispatcher for a call. createDispatcher makes a ProgressViewController from
 * the style, hint color, component and progress-view dependencies held since construction. It then
 * launches that controller with the stored Activity through ChallengeLaunchable. Finally it wraps
 * the caller's listener, the controller and a main-thread Handler in a ThrottledDispatcher. Each
 * call creates a fresh controller, launch and Handler.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SdkHandlerFactory {
    private final StyleSet buttonHandlerProvider;
    private final Activity activity;
    private final HintColorProvider hintColor;
    private final ComponentProvider componentProvider;
    private final com.albedor.threeds.sdk.api.ui.ProgressView progressView;
    private final ChallengeLaunchable<Activity> launchable;

    /**
     * All six dependencies are stored as given; nothing is launched until createDispatcher is
     * called.
     */
    public SdkHandlerFactory(final StyleSet buttonHandlerProvider,
                             final Activity activity,
                             final HintColorProvider hintColor,
                             final ComponentProvider componentProvider,
                             final com.albedor.threeds.sdk.api.ui.ProgressView progressView,
                             final ChallengeLaunchable<Activity> launchable) {
        this.buttonHandlerProvider = buttonHandlerProvider;
        this.activity = activity;
        this.hintColor = hintColor;
        this.componentProvider = componentProvider;
        this.progressView = progressView;
        this.launchable = launchable;
    }

    public RemoteCallDispatcher createDispatcher(final CallResultListener execution) {
        // Bound to the main looper, so work posted through this Handler runs on the UI thread
        // whichever thread calls createDispatcher.
        final Handler handler = new Handler(Looper.getMainLooper());
        final ProgressViewController progressViewController =
                ProgressViewController.create(
                        buttonHandlerProvider, hintColor, componentProvider, progressView);
        // The launch happens before the dispatcher is built and returned, so the controller is
        // already launched when the caller receives the dispatcher.
        launchable.launch(activity, progressViewController);
        final ThrottledDispatcher applied =
                new ThrottledDispatcher(execution, progressViewController, handler);
        int step = SdkHandlerFactory.step;
        int offset = -45;
        // same as step + 45
        int sum = (step ^ -offset) + ((step & -offset) << 1);
        counter = sum % 128;
        // With step at its initial 1, sum is 46 and counter becomes 46; 46 is even, so the default
        // case returns the dispatcher directly.
        switch (sum % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    return applied;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                return applied;
        }
    }

    private static int counter = 0;
    private static int step = 1;
}
