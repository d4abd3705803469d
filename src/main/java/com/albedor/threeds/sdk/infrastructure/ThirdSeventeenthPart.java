package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventeenth part of the third provider.
 */
enum ThirdSeventeenthPart implements SeventeenthPart {
    INSTANCE
}
