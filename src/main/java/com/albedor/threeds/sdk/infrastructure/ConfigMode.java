package com.albedor.threeds.sdk.infrastructure;

/**
 * The mode of a session config; only an active one runs its action.
 */
enum ConfigMode {
    /**
     * ACTIVE is the sole constant, so a field of this type is either ACTIVE or null.
     */
    ACTIVE
}
