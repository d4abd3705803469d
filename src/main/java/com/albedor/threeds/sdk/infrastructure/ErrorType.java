package com.albedor.threeds.sdk.infrastructure;

/**
 * The types of input error the SDK reports, in the order {@link ValidationResultChecker} checks them.
 */
public enum ErrorType {
    /**
     * Order matters: reordering the constants changes the order in which errors are checked.
     */
    getMessage,
    getSDKEphemeralPublicKey,
    Transaction,
    getSDKTransactionID,
    useBridgingExtension,
    getDeviceData,
    getSDKReferenceNumber,
    getAuthenticationRequestParameters
}
