package com.albedor.threeds.sdk.infrastructure;

/**
 * The third part of the default provider.
 */
enum DefaultThirdPart implements ThirdPart {
    INSTANCE
}
