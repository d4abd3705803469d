package com.albedor.threeds.sdk.infrastructure;

/**
 * The sixth part of the alternative provider.
 */
enum AltSixthPart implements SixthPart {
    INSTANCE
}
