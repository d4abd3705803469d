package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventeenth part of the default provider.
 */
enum DefaultSeventeenthPart implements SeventeenthPart {
    INSTANCE
}
