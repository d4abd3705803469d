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

@RunWith(RobolectricTestRunner.class)
public class ChallengeLauncherTest {

    @Test
    public void addsChallengeFragmentToAppCompatActivityAndReportsItShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChallengeLauncher launcher = new ChallengeLauncher();
        RecordingListener listener = new RecordingListener();
        assertFalse(launcher.isLaunched(activity));

        launcher.launch(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.isLaunched(activity));
        assertTrue(listener.fragment instanceof ChallengeFragment);
        assertSame(listener.fragment, activity.getSupportFragmentManager().getFragments().get(0));
        assertTrue(listener.initialized);
        assertTrue(listener.fragment.getDialog().isShowing());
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
