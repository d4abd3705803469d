package com.albedor.threeds.sdk.infrastructure;

/**
 * Told about the fragment that hosts a challenge: first by the launcher, then by the fragment
 * once its window is shown.
 */
interface ChallengeListener {

    /**
     * Receives the fragment, before it is added to the activity.
     */
    void setFragment(ChallengeHost fragment);

    /**
     * Called when the fragment's window is shown.
     *
     * @param keepScreenOn whether the window is to be left as it is
     */
    void initialize(boolean keepScreenOn);
}
