package com.albedor.threeds.sdk.infrastructure;

/**
 * The owner of the step that its {@link ds} callback runs.
 */
public abstract class dn {

    /**
     * The step the callback runs.
     */
    abstract void run();

    /**
     * Runs the owner's step for its callback.
     */
    static void access$200(dn owner) {
        owner.run();
    }
}
