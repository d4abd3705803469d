package com.albedor.threeds.sdk.infrastructure;

/**
 * The thirteenth part of a provider: the error value.
 */
interface ThirteenthPart extends ErrorSource {

    @Override
    default ErrorValue getErrorValue() {
        return new ErrorValue();
    }
}
