package com.albedor.threeds.sdk.infrastructure;

/**
 * The header text binder part of the alternative provider.
 */
enum AltHeaderTextBinderPart implements HeaderTextBinderPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
