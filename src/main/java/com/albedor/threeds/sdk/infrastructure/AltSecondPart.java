package com.albedor.threeds.sdk.infrastructure;

/**
 * The second part of the alternative provider.
 */
enum AltSecondPart implements SecondPart {
    INSTANCE
}
