package com.albedor.threeds.sdk.infrastructure;

/**
 * The primary flow part of the third provider.
 */
enum ThirdPrimaryFlowPart implements PrimaryFlowPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
