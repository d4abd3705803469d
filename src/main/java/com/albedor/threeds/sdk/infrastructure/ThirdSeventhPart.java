package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventh part of the third provider.
 */
enum ThirdSeventhPart implements SeventhPart {
    INSTANCE
}
