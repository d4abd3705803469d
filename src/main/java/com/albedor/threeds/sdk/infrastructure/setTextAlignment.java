package com.albedor.threeds.sdk.infrastructure;

/**
 * The types of input error the SDK reports, in the order {@link setCollapsible} checks them.
 */
public enum setTextAlignment {
    getMessage,
    getSDKEphemeralPublicKey,
    Transaction,
    getSDKTransactionID,
    useBridgingExtension,
    getDeviceData,
    getSDKReferenceNumber,
    getAuthenticationRequestParameters
}
