package com.albedor.threeds.sdk.infrastructure;

/**
 * The secondary flow part of the default provider.
 */
enum DefaultSecondaryFlowPart implements SecondaryFlowPart {
    INSTANCE
}
