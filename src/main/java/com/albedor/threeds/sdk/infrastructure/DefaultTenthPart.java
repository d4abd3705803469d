package com.albedor.threeds.sdk.infrastructure;

/**
 * The tenth part of the default provider.
 */
enum DefaultTenthPart implements TenthPart {
    INSTANCE
}
