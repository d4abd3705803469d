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

@RunWith(RobolectricTestRunner.class)
public class FragmentChallengeLauncherTest {

    @Test
    public void addsPlatformFragmentToPlainActivityAndReportsItShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentChallengeLauncher launcher = new FragmentChallengeLauncher();
        ChallengeLauncherTest.RecordingListener listener = new ChallengeLauncherTest.RecordingListener();
        assertFalse(launcher.isLaunched(activity));

        launcher.launch(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.isLaunched(activity));
        assertTrue(listener.fragment instanceof PlatformChallengeFragment);
        assertTrue(listener.initialized);
        assertTrue(listener.fragment.getDialog().isShowing());
    }
}
