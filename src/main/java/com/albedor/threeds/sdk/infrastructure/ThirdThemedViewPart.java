package com.albedor.threeds.sdk.infrastructure;

/**
 * The themed view part of the third provider.
 */
enum ThirdThemedViewPart implements ThemedViewPart {
    /**
     * The only constant; the enum builds views through the interface default.
     */
    INSTANCE
}
