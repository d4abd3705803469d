package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the scroll value of the challenge screens.
 */
interface ScrollSource {

    /**
     * Implementations decide whether each call returns the same value.
     */
    ScrollValue get();
}
