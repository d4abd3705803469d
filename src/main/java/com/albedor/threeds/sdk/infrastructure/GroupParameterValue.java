package com.albedor.threeds.sdk.infrastructure;

/**
 * A parameter value that an active session hands to its component.
 */
enum GroupParameterValue {
    /**
     * The only value, so every session hands its component this one.
     */
    DEFAULT
}
