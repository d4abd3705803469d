package com.albedor.threeds.sdk.infrastructure;

/**
 * Type of a request.
 */
enum RequestType {
    /**
     * SchemeCheckBox tags its get and service request sources with these two values.
     */
    GET,
    SERVICE
}
