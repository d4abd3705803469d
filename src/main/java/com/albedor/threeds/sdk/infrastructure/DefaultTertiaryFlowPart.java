package com.albedor.threeds.sdk.infrastructure;

/**
 * The tertiary flow part of the default provider.
 */
enum DefaultTertiaryFlowPart implements TertiaryFlowPart {
    INSTANCE
}
