package com.albedor.threeds.sdk.infrastructure;

/**
 * Holder of the challenge task's callback type.
 */
public final class setNestedScrollingEnabled {

    private setNestedScrollingEnabled() {
    }

    /**
     * A callback of the challenge task.
     */
    public interface ThreeDS2ServiceInstance {
        void ThreeDS2Service();
    }
}
