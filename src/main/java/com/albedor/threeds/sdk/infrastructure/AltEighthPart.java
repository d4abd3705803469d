package com.albedor.threeds.sdk.infrastructure;

/**
 * The eighth part of the alternative provider.
 */
enum AltEighthPart implements EighthPart {
    INSTANCE
}
