package com.albedor.threeds.sdk.infrastructure;

/**
 * Message types.
 */
public enum getSuppressed {
    getWarnings,
    ThreeDS2ServiceInstance
}
