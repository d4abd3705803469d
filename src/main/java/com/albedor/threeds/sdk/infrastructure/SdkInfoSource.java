package com.albedor.threeds.sdk.infrastructure;

/**
 * Sources of SDK information.
 */
interface SdkInfoSource {

    /**
     * Provides the SDK information a challenge run sends.
     */
    interface SdkInfoProvider {
    }
}
