/*
 * Runs FragmentChallengeLauncher against a plain platform Activity under Robolectric. Launching
 * adds a PlatformChallengeFragment, initializes the listener with it and shows its dialog. After
 * the activity is recreated, the restored fragment is removed rather than kept.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentChallengeLauncherTest {

    @Test
    public void addsPlatformFragmentToPlainActivityAndReportsItShownAndARestoredOneGoes() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FragmentChallengeLauncher launcher = new FragmentChallengeLauncher();
        ChallengeLauncherTest.RecordingListener listener = new ChallengeLauncherTest.RecordingListener();
        assertFalse(launcher.isLaunched(activity));

        launcher.launch(activity, listener);
        // The fragment transaction and dialog showing run on the main looper, so it is drained
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.isLaunched(activity));
        assertTrue(listener.fragment instanceof PlatformChallengeFragment);
        assertTrue(listener.initialized);
        assertTrue(listener.fragment.getDialog().isShowing());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The recreated activity is a new instance: isLaunched is false for it, and its fragment
        // manager holds no fragments at all.
        assertFalse(launcher.isLaunched(controller.get()));
        assertTrue(controller.get().getFragmentManager().getFragments().isEmpty());
    }
}
