package com.albedor.threeds.sdk.infrastructure;

/**
 * The error value part of the third provider.
 */
enum ThirdErrorValuePart implements ErrorValuePart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
