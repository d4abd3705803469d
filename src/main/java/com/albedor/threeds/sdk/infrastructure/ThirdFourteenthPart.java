package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourteenth part of the third provider.
 */
enum ThirdFourteenthPart implements FourteenthPart {
    INSTANCE
}
