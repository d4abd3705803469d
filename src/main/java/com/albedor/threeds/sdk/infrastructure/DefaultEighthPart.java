package com.albedor.threeds.sdk.infrastructure;

/**
 * The eighth part of the default provider.
 */
enum DefaultEighthPart implements EighthPart {
    INSTANCE
}
