package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixteenth part of the default provider.
 */
enum DefaultSixteenthPart implements SixteenthPart {
    INSTANCE
}
