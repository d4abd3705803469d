package com.albedor.threeds.sdk.infrastructure;

/**
 * Version of a stored state snapshot.
 */
enum Version {
    /**
     * There is a single constant, so every snapshot is tagged with the same version.
     */
    CURRENT
}
