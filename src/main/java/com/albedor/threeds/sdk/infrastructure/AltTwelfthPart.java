package com.albedor.threeds.sdk.infrastructure;

/**
 * The twelfth part of the alternative provider.
 */
enum AltTwelfthPart implements TwelfthPart {
    INSTANCE
}
