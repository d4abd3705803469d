package com.albedor.threeds.sdk.infrastructure;

/**
 * The tertiary flow part of the third provider.
 */
enum ThirdTertiaryFlowPart implements TertiaryFlowPart {
    /**
     * The only constant; the enum builds flows through the interface default.
     */
    INSTANCE
}
