package com.albedor.threeds.sdk.infrastructure;

/** Position, character pair and grid cells of DefaultLabelStyle's pair decoder, shared with its step helpers. */
final class PairDecodeState {

    /**
     * All fields are mutable and package-private. Nothing here copies or validates them.
     */
    int ThreeDS2ServiceInstance;
    char get;
    char ThreeDS2Service;
    int initialize;
    int getWarnings;
    int createTransaction;
    int getSDKVersion;
}
