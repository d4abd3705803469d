package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifth part of the default provider.
 */
enum DefaultFifthPart implements FifthPart {
    INSTANCE
}
