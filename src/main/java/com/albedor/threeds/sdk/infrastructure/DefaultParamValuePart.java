package com.albedor.threeds.sdk.infrastructure;

/**
 * The param value part of the default provider.
 */
enum DefaultParamValuePart implements ParamValuePart {
    INSTANCE
}
