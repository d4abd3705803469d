package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourth part of the third provider.
 */
enum ThirdFourthPart implements FourthPart {
    INSTANCE
}
