package com.albedor.threeds.sdk.infrastructure;

/**
 * The scroll part of the alternative provider.
 */
enum AltScrollPart implements ScrollPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
