package com.albedor.threeds.sdk.infrastructure;

/**
 * Holder of a callback type.
 */
public final class setLineBreakStyle {

    private setLineBreakStyle() {
    }

    /**
     * A callback.
     */
    public interface initialize {
        void get();
    }
}
