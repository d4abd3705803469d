package com.albedor.threeds.sdk.infrastructure;

/**
 * The warnings part of the default provider.
 */
enum DefaultWarningsPart implements WarningsPart {
    INSTANCE
}
