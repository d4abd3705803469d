package com.albedor.threeds.sdk.infrastructure;

/**
 * The first part of the default provider.
 */
enum DefaultFirstPart implements FirstPart {
    INSTANCE
}
