package com.albedor.threeds.sdk.infrastructure;

/**
 * The owner of the step that its {@link StepRunForwarder} callback runs.
 */
public abstract class ForwardedStep {

    /**
     * The step the callback runs.
     */
    abstract void run();

    /**
     * Runs the owner's step for its callback.
     */
    static void access$200(ForwardedStep owner) {
        // Runs the step on the calling thread; owner must not be null.
        owner.run();
    }
}
