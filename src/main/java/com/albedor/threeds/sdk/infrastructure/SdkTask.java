package com.albedor.threeds.sdk.infrastructure;

/**
 * One challenge run, as {@link ChallengeExecutor#createChallengeTask} puts it together.
 */
public interface SdkTask {
}
