/*
 * Robolectric test of ChallengeLauncher against a real AppCompatActivity. Launching adds a
 * ChallengeFragment, hands it to the listener and shows its dialog. After the activity is
 * recreated, the restored fragment is removed instead of kept, so the new activity counts as not
 * launched.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChallengeLauncherTest {

    @Test
    public void addsChallengeFragmentToAppCompatActivityAndReportsItShownAndARestoredOneGoes() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        ChallengeLauncher launcher = new ChallengeLauncher();
        RecordingListener listener = new RecordingListener();
        assertFalse(launcher.isLaunched(activity));

        launcher.launch(activity, listener);
        // Idling the main looper runs the queued fragment work before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.isLaunched(activity));
        assertTrue(listener.fragment instanceof ChallengeFragment);
        // The fragment given to the listener is the one held by the activity's fragment manager.
        assertSame(listener.fragment, activity.getSupportFragmentManager().getFragments().get(0));
        assertTrue(listener.initialized);
        assertTrue(listener.fragment.getDialog().isShowing());

        // recreate destroys the activity and builds a new one, so controller.get() now returns a
        // different instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(launcher.isLaunched(controller.get()));
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Records what the launcher and the fragment tell it. */
    static class RecordingListener implements ChallengeListener {
        ChallengeHost fragment;
        boolean initialized;

        @Override
        public void setFragment(ChallengeHost fragment) {
            this.fragment = fragment;
        }

        @Override
        public void initialize(boolean keepScreenOn) {
            initialized = true;
        }
    }
}
