package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixteenth part of the third provider.
 */
enum ThirdSixteenthPart implements SixteenthPart {
    INSTANCE
}
