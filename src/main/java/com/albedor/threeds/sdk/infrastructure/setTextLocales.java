package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge task that {@link ChallengeExecutor} builds by its hidden class name; the task's
 * callbacks ({@link iq}, {@link is}) hold it.
 */
public abstract class setTextLocales implements SdkTask {
}
