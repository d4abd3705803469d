package com.albedor.threeds.sdk.infrastructure;

/**
 * Gives back the flags a component saved, by key.
 */
interface FlagReader {

    /**
     * defaultValue is what is given back for a key with no saved flag.
     */
    boolean get(String key, boolean defaultValue);
}
