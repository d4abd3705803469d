package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventeenth part of the alternative provider.
 */
enum AltSeventeenthPart implements SeventeenthPart {
    INSTANCE
}
