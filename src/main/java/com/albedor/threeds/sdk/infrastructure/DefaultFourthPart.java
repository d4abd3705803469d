package com.albedor.threeds.sdk.infrastructure;

/**
 * The fourth part of the default provider.
 */
enum DefaultFourthPart implements FourthPart {
    INSTANCE
}
