package com.albedor.threeds.sdk.infrastructure;

/**
 * The ninth part of the default provider.
 */
enum DefaultNinthPart implements NinthPart {
    INSTANCE
}
