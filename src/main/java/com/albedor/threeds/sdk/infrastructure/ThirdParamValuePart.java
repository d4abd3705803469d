package com.albedor.threeds.sdk.infrastructure;

/**
 * The param value part of the third provider.
 */
enum ThirdParamValuePart implements ParamValuePart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
