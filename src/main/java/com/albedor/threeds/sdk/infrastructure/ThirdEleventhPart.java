package com.albedor.threeds.sdk.infrastructure;

/**
 * The eleventh part of the third provider.
 */
enum ThirdEleventhPart implements EleventhPart {
    INSTANCE
}
