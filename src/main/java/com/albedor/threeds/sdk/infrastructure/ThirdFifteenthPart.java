package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifteenth part of the third provider.
 */
enum ThirdFifteenthPart implements FifteenthPart {
    INSTANCE
}
