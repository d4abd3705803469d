package com.albedor.threeds.sdk.infrastructure;

/**
 * The title appearance part of the alternative provider.
 */
enum AltTitleAppearancePart implements TitleAppearancePart {
    /**
     * A one-constant enum, so the JVM keeps exactly one instance.
     */
    INSTANCE
}
