package com.albedor.threeds.sdk.infrastructure;

/**
 * The protocol value part of the third provider.
 */
enum ThirdProtocolValuePart implements ProtocolValuePart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
