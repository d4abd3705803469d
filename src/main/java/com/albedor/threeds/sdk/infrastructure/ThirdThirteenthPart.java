package com.albedor.threeds.sdk.infrastructure;

/**
 * The thirteenth part of the third provider.
 */
enum ThirdThirteenthPart implements ThirteenthPart {
    INSTANCE
}
