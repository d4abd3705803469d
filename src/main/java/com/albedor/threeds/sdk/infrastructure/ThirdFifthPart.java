package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifth part of the third provider.
 */
enum ThirdFifthPart implements FifthPart {
    INSTANCE
}
