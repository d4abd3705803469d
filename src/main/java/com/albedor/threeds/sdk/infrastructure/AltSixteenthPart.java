package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixteenth part of the alternative provider.
 */
enum AltSixteenthPart implements SixteenthPart {
    INSTANCE
}
