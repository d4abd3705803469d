package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the error value.
 */
interface ErrorValuePart extends ErrorSource {

    @Override
    default ErrorValue getErrorValue() {
        // Returns a new, separate value on each call, with nothing cached or shared.
        return new ErrorValue();
    }
}
