package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifteenth part of the alternative provider.
 */
enum AltFifteenthPart implements FifteenthPart {
    INSTANCE
}
