package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;

/**
 * Hosts a challenge on an activity of kind {@code T} and tells whether it is there.
 */
public interface ChallengeLaunchable<T extends Activity> {

    /**
     * Adds the challenge to the activity and hands its host to the listener.
     */
    void launch(T activity, ChallengeListener listener);

    /**
     * @return whether the challenge added by the last launch is on the activity
     */
    boolean isLaunched(T activity);
}
