package com.albedor.threeds.sdk.infrastructure;

/**
 * Keeps one state snapshot and hands it back for a given version.
 */
interface SessionStore {

    void store(Stateful stateful);

    /**
     * Returns a Stateful, so callers cast it to the concrete snapshot type.
     */
    Stateful retrieve(Version version);
}
