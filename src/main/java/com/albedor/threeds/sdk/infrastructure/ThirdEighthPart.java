package com.albedor.threeds.sdk.infrastructure;

/**
 * The eighth part of the third provider.
 */
enum ThirdEighthPart implements EighthPart {
    INSTANCE
}
