package com.albedor.threeds.sdk.infrastructure;

/**
 * The ninth part of the alternative provider.
 */
enum AltNinthPart implements NinthPart {
    INSTANCE
}
