package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixth part of the default provider.
 */
enum DefaultSixthPart implements SixthPart {
    INSTANCE
}
