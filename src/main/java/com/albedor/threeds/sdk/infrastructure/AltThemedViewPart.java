package com.albedor.threeds.sdk.infrastructure;

/**
 * The themed view part of the alternative provider.
 */
enum AltThemedViewPart implements ThemedViewPart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
