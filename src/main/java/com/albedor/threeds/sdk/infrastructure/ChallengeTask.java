package com.albedor.threeds.sdk.infrastructure;

/**
 * The challenge task that {@link ChallengeExecutor} builds by its hidden class name; the task's
 * callbacks ({@link ReflectiveTaskCallback}, {@link ReflectiveTaskExceptionCallback}) hold it.
 */
public abstract class ChallengeTask implements SdkTask {
}
