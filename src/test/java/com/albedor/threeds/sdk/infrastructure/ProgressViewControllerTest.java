/*
 * Drives a ProgressViewController through two remote-call rounds inside a launched challenge
 * fragment. In the first round the app's ProgressView is shown and hidden once, and the result
 * reaches the callback. The second round leaves the app view alone and toggles the controller's
 * LoadingLayout overlay instead. Release then closes the presenter's dialog.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressViewControllerTest {

    @Test
    public void firstRoundUsesAppProgressViewThenTheOverlayShowsAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkHandlerFactoryTest.RecordingProgressView progressView = new SdkHandlerFactoryTest.RecordingProgressView();
        // Only the progress view is passed; the other three arguments are null.
        ProgressViewController controller = ProgressViewController.create(null, null, null, progressView);
        // The controller is the launch listener, so it receives the fragment; idling the looper
        // completes that before start.
        new FragmentChallengeLauncher().launch(activity, controller);
        shadowOf(Looper.getMainLooper()).idle();
        List<CallResult> results = new ArrayList<>();
        controller.setCallback(results::add);
        CallResult result = new CallResult() { };
        controller.setRemoteCall(() -> result);

        controller.start();
        controller.execute();
        View overlay = controller.getPresenter().getView();
        assertEquals(1, progressView.shown);
        assertEquals(1, progressView.hidden);
        assertSame(result, results.get(0));
        assertTrue(overlay instanceof LoadingLayout);
        // After the first round the overlay exists but is hidden.
        assertEquals(View.GONE, overlay.getVisibility());

        controller.start();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        controller.execute();
        assertEquals(View.GONE, overlay.getVisibility());
        // Still 1, because the app's progress view is not shown again in the second round.
        assertEquals(1, progressView.shown);
        assertEquals(2, results.size());

        Dialog window = controller.getPresenter().getWindow();
        controller.release();
        // The looper is drained so that anything release posted has run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShowing());
    }
}
