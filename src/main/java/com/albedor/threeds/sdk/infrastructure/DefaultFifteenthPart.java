package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifteenth part of the default provider.
 */
enum DefaultFifteenthPart implements FifteenthPart {
    INSTANCE
}
