package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventh part of the alternative provider.
 */
enum AltSeventhPart implements SeventhPart {
    INSTANCE
}
