package com.albedor.threeds.sdk.infrastructure;

/**
 * The thirteenth part of the alternative provider.
 */
enum AltThirteenthPart implements ThirteenthPart {
    INSTANCE
}
