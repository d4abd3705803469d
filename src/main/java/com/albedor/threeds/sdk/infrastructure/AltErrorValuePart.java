package com.albedor.threeds.sdk.infrastructure;

/**
 * The error value part of the alternative provider.
 */
enum AltErrorValuePart implements ErrorValuePart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
