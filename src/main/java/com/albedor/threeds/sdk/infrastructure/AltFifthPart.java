package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifth part of the alternative provider.
 */
enum AltFifthPart implements FifthPart {
    INSTANCE
}
