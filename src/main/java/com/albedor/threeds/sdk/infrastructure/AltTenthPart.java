package com.albedor.threeds.sdk.infrastructure;

/**
 * The tenth part of the alternative provider.
 */
enum AltTenthPart implements TenthPart {
    INSTANCE
}
