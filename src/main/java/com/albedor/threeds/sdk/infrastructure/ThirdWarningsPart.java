package com.albedor.threeds.sdk.infrastructure;

/**
 * The warnings part of the third provider.
 */
enum ThirdWarningsPart implements WarningsPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
