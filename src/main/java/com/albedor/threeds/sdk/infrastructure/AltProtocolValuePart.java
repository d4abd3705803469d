package com.albedor.threeds.sdk.infrastructure;

/**
 * The protocol value part of the alternative provider.
 */
enum AltProtocolValuePart implements ProtocolValuePart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
