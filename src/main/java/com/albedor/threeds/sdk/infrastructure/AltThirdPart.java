package com.albedor.threeds.sdk.infrastructure;

/**
 * The third part of the alternative provider.
 */
enum AltThirdPart implements ThirdPart {
    INSTANCE
}
