package com.albedor.threeds.sdk.infrastructure;

/**
 * The base service part of the alternative provider.
 */
enum AltBaseServicePart implements BaseServicePart {
    /**
     * A one-constant enum gives exactly one instance; createBaseService comes from the interface
     * default.
     */
    INSTANCE
}
