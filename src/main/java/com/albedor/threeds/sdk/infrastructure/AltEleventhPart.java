package com.albedor.threeds.sdk.infrastructure;

/**
 * The eleventh part of the alternative provider.
 */
enum AltEleventhPart implements EleventhPart {
    INSTANCE
}
