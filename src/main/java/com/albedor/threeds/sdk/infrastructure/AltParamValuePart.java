package com.albedor.threeds.sdk.infrastructure;

/**
 * The param value part of the alternative provider.
 */
enum AltParamValuePart implements ParamValuePart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
