package com.albedor.threeds.sdk.infrastructure;

/**
 * The twelfth part of the third provider.
 */
enum ThirdTwelfthPart implements TwelfthPart {
    INSTANCE
}
