package com.albedor.threeds.sdk.infrastructure;

/**
 * Holder of a callback type.
 */
public final class StepRunCallbacks {

    /**
     * Private so that the holder class is never instantiated.
     */
    private StepRunCallbacks() {
    }

    /**
     * A callback.
     */
    public interface StepRunCallback {
        void get();
    }
}
