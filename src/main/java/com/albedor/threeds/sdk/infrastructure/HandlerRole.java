package com.albedor.threeds.sdk.infrastructure;

/**
 * Which of two handlers a request is meant for.
 */
enum HandlerRole {
    /**
     * Declaration order fixes the ordinals: PRIMARY is 0 and SECONDARY is 1.
     */
    PRIMARY,
    SECONDARY
}
