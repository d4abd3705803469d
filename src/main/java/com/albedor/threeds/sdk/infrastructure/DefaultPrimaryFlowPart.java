package com.albedor.threeds.sdk.infrastructure;

/**
 * The primary flow part of the default provider.
 */
enum DefaultPrimaryFlowPart implements PrimaryFlowPart {
    INSTANCE
}
