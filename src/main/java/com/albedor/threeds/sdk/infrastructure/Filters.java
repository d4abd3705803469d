package com.albedor.threeds.sdk.infrastructure;

/**
 * Options a flow receives with its session.
 */
final class Filters {

    private final boolean enabled;

    /**
     * The flag is fixed at construction and never changes.
     */
    Filters(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return whether an invalid input is reported too
     */
    boolean isEnabled() {
        return enabled;
    }
}
