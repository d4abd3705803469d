package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the error value of the challenge screens.
 */
interface ErrorSource {

    /**
     * Providers can take the default from ErrorValuePart, which builds a new value on each call.
     */
    ErrorValue getErrorValue();
}
