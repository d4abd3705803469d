package com.albedor.threeds.sdk.infrastructure;

/**
 * What {@link ReflectiveCallerA} hands to a challenge task to start it.
 */
public interface ChallengeStarter {
}
