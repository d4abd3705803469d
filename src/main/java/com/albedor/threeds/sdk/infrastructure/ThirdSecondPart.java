package com.albedor.threeds.sdk.infrastructure;

/**
 * The second part of the third provider.
 */
enum ThirdSecondPart implements SecondPart {
    INSTANCE
}
