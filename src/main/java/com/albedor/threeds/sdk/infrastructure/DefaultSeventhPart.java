package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventh part of the default provider.
 */
enum DefaultSeventhPart implements SeventhPart {
    INSTANCE
}
