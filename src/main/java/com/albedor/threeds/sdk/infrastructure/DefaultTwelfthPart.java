package com.albedor.threeds.sdk.infrastructure;

/**
 * The twelfth part of the default provider.
 */
enum DefaultTwelfthPart implements TwelfthPart {
    INSTANCE
}
