package com.albedor.threeds.sdk.infrastructure;

/**
 * The friction part of the third provider.
 */
enum ThirdFrictionPart implements FrictionPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
