package com.albedor.threeds.sdk.infrastructure;

/**
 * Holder of the challenge task's callback type.
 */
public final class TaskCallbacks {

    /**
     * No instances; the class only holds the callback type.
     */
    private TaskCallbacks() {
    }

    /**
     * A callback of the challenge task.
     */
    public interface TaskCallback {
        void ThreeDS2Service();
    }
}
