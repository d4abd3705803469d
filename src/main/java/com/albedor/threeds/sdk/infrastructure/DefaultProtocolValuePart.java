package com.albedor.threeds.sdk.infrastructure;

/**
 * The protocol value part of the default provider.
 */
enum DefaultProtocolValuePart implements ProtocolValuePart {
    INSTANCE
}
