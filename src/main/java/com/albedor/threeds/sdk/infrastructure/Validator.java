package com.albedor.threeds.sdk.infrastructure;

/**
 * Checks the input entered on a challenge screen.
 */
interface Validator {
    /**
     * Implementations decide how null or empty input is treated.
     */
    boolean validate(String input);
}
