package com.albedor.threeds.sdk.infrastructure;

/**
 * The scroll part of the default provider.
 */
enum DefaultScrollPart implements ScrollPart {
    INSTANCE
}
