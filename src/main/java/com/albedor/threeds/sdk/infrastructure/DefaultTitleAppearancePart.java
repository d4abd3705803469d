package com.albedor.threeds.sdk.infrastructure;

/**
 * The title appearance part of the default provider.
 */
enum DefaultTitleAppearancePart implements TitleAppearancePart {
    /**
     * Sole constant; enum identity holds even across serialization and reflection.
     */
    INSTANCE
}
