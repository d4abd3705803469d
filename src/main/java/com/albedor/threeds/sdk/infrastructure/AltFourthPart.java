package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourth part of the alternative provider.
 */
enum AltFourthPart implements FourthPart {
    INSTANCE
}
