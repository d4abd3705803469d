/*
 * Checks that a RemoteCallDispatcher from SdkHandlerFactory, once started, shows the app's
 * progress view once and launches the challenge fragment. That fragment's dialog must be showing,
 * with FLAG_SECURE on its window. RecordingProgressView is shared with ProgressViewControllerTest.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;

import com.albedor.threeds.sdk.api.ui.ProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkHandlerFactoryTest {

    @Test
    public void dispatcherShowsProgressInASecureChallengeWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingProgressView progressView = new RecordingProgressView();
        FragmentChallengeLauncher launcher = new FragmentChallengeLauncher();
        // Only the activity, progress view and launcher are given; the other constructor arguments
        // are null.
        SdkHandlerFactory factory = new SdkHandlerFactory(null, activity, null, null, progressView, launcher);

        RemoteCallDispatcher dispatcher = factory.createDispatcher(result -> { });
        dispatcher.start();
        // The fragment is added through the main looper, so the looper is drained before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, progressView.shown);
        assertTrue(launcher.isLaunched(activity));
        Dialog window = ((PlatformChallengeFragment) activity.getFragmentManager().getFragments().get(0)).getDialog();
        assertTrue(window.isShowing());
        // A non-zero masked value means FLAG_SECURE is set, which keeps the window content out of
        // screenshots and non-secure displays.
        assertNotEquals(0, window.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** Counts how often the app's progress view is shown and hidden. */
    static class RecordingProgressView implements ProgressView {
        int shown;
        int hidden;

        @Override
        public void showProgress() {
            shown++;
        }

        @Override
        public void hideProgress() {
            hidden++;
        }
    }
}
