package com.albedor.threeds.sdk.infrastructure;

/**
 * The first part of the third provider.
 */
enum ThirdFirstPart implements FirstPart {
    INSTANCE
}
