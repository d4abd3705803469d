package com.albedor.threeds.sdk.infrastructure;

/**
 * An entry of the error registry ({@link setTransitionGroup}).
 */
public final class fillInStackTrace {

    private final String description;

    public fillInStackTrace(String description) {
        this.description = description;
    }

    /**
     * @return the error description
     */
    public String ThreeDS2Service() {
        return description;
    }
}
