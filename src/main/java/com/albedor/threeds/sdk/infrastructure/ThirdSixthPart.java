package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixth part of the third provider.
 */
enum ThirdSixthPart implements SixthPart {
    INSTANCE
}
