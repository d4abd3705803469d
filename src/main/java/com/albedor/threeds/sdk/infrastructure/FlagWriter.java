package com.albedor.threeds.sdk.infrastructure;

/**
 * Takes the flags a component saves, by key.
 */
interface FlagWriter {

    /**
     * Saves value under key, for a FlagReader to give back.
     */
    void put(String key, boolean value);
}
