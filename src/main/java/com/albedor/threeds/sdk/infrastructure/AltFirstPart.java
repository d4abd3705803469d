package com.albedor.threeds.sdk.infrastructure;

/**
 * The first part of the alternative provider.
 */
enum AltFirstPart implements FirstPart {
    INSTANCE
}
