package com.albedor.threeds.sdk.infrastructure;

/**
 * The secondary flow part of the third provider.
 */
enum ThirdSecondaryFlowPart implements SecondaryFlowPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
