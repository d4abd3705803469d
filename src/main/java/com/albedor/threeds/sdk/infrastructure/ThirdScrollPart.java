package com.albedor.threeds.sdk.infrastructure;

/**
 * The scroll part of the third provider.
 */
enum ThirdScrollPart implements ScrollPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
