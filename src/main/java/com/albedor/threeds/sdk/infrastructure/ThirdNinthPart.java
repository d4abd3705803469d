package com.albedor.threeds.sdk.infrastructure;

/**
 * The ninth part of the third provider.
 */
enum ThirdNinthPart implements NinthPart {
    INSTANCE
}
