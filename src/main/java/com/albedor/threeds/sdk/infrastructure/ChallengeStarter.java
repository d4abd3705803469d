package com.albedor.threeds.sdk.infrastructure;

/**
 * What {@link ChallengeStarterAction} hands to a challenge task to start it.
 */
public interface ChallengeStarter {
}
