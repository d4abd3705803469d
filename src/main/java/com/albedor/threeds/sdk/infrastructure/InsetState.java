package com.albedor.threeds.sdk.infrastructure;

/**
 * What one side of a view is padded by: the system window inset, or a fixed value.
 */
final class InsetState {

    /**
     * Where the padding of a side comes from.
     */
    enum Mode {
        /** The system window inset of that side. */
        SYSTEM,
        /** The state's own value. */
        FIXED
    }

    private final Mode mode;
    /**
     * This is stored for both modes; per the Mode docs, only FIXED pads by it.
     */
    private final int value;

    InsetState(Mode mode, int value) {
        this.mode = mode;
        this.value = value;
    }

    Mode get() {
        return mode;
    }

    int getValue() {
        return value;
    }
}
