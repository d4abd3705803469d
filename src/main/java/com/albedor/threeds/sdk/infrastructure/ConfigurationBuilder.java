package com.albedor.threeds.sdk.infrastructure;

/** Position of SdkInfoProvider's block decoder in its input. */
final class ConfigurationBuilder {

    int initialize;
}
