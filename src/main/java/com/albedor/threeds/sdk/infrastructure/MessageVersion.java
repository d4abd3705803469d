package com.albedor.threeds.sdk.infrastructure;

/**
 * Protocol message versions.
 */
public enum MessageVersion {
    ThreeDS2Service;

    /**
     * @return the version with the given name, or null when there is none
     */
    public static MessageVersion getWarnings(Object value) {
        // Unlike the lookup in MessageFactory, this passes zero for all three keys.
        return (MessageVersion) EnumLookup.initialize(new Object[]{MessageVersion.class, value}, 0, 0, 0);
    }
}
