package com.albedor.threeds.sdk.infrastructure;

/**
 * The eleventh part of the default provider.
 */
enum DefaultEleventhPart implements EleventhPart {
    INSTANCE
}
