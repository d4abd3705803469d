package com.albedor.threeds.sdk.infrastructure;

/**
 * What {@link ChallengeCompleterAction} hands to a challenge task to complete it.
 */
public interface ChallengeCompleter {
}
