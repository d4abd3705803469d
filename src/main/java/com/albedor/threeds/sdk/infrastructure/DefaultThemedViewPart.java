package com.albedor.threeds.sdk.infrastructure;

/**
 * The themed view part of the default provider.
 */
enum DefaultThemedViewPart implements ThemedViewPart {
    /**
     * The only value, so every use of this part shares one instance.
     */
    INSTANCE
}
