package com.albedor.threeds.sdk.infrastructure;

/**
 * The third part of the third provider.
 */
enum ThirdThirdPart implements ThirdPart {
    INSTANCE
}
