package com.albedor.threeds.sdk.infrastructure;

/**
 * What {@link ReflectiveCallerB} hands to a challenge task to complete it.
 */
public interface ChallengeCompleter {
}
