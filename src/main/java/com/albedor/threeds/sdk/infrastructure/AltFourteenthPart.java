package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourteenth part of the alternative provider.
 */
enum AltFourteenthPart implements FourteenthPart {
    INSTANCE
}
