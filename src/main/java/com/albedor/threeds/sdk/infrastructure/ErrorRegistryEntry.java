package com.albedor.threeds.sdk.infrastructure;

/**
 * An entry of the error registry ({@link ErrorRegistry}).
 */
public final class ErrorRegistryEntry {

    private final String description;

    public ErrorRegistryEntry(String description) {
        this.description = description;
    }

    /**
     * @return the error description
     */
    public String ThreeDS2Service() {
        // Returns the description given at construction, which may be null.
        return description;
    }
}
