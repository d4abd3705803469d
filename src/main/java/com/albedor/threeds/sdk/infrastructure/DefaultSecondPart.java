package com.albedor.threeds.sdk.infrastructure;

/**
 * The second part of the default provider.
 */
enum DefaultSecondPart implements SecondPart {
    INSTANCE
}
