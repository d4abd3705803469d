package com.albedor.threeds.sdk.infrastructure;

/**
 * The configuration one transaction's challenge parameters are loaded from.
 */
final class ConfigLoader {

    /**
     * The three collaborators are fixed at construction and never replaced.
     */
    private final ConfigHolder configHolder;
    private final SdkInfo sdkInfo;
    private final ProtocolParams protocolParams;

    private ConfigLoader(ConfigHolder configHolder, SdkInfo sdkInfo, ProtocolParams protocolParams) {
        this.configHolder = configHolder;
        this.sdkInfo = sdkInfo;
        this.protocolParams = protocolParams;
    }

    /**
     * Builds the loader from {config holder, SDK info, protocol params}.
     */
    static Object dispatch(Object[] args, int key, int check, int hash) {
        // The array must hold a ConfigHolder, an SdkInfo and a ProtocolParams in that order. A
        // wrong type throws ClassCastException, and fewer than three elements throws
        // ArrayIndexOutOfBoundsException. The three ints are not read.
        return new ConfigLoader((ConfigHolder) args[0], (SdkInfo) args[1], (ProtocolParams) args[2]);
    }
}
