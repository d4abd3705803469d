package com.albedor.threeds.sdk.infrastructure;

/**
 * The tenth part of the third provider.
 */
enum ThirdTenthPart implements TenthPart {
    INSTANCE
}
