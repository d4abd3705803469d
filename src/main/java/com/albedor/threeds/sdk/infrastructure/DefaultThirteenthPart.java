package com.albedor.threeds.sdk.infrastructure;

/**
 * The thirteenth part of the default provider.
 */
enum DefaultThirteenthPart implements ThirteenthPart {
    INSTANCE
}
