package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourteenth part of the default provider.
 */
enum DefaultFourteenthPart implements FourteenthPart {
    INSTANCE
}
