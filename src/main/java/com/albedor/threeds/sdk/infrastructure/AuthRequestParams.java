package com.albedor.threeds.sdk.infrastructure;

/**
 * The device data that goes into a transaction's authentication request.
 */
final class AuthRequestParams {

    private final Object deviceData;

    private AuthRequestParams(Object deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Stores the device data as given, with no null check.
     */
    static AuthRequestParams from(Object deviceData) {
        return new AuthRequestParams(deviceData);
    }
}
