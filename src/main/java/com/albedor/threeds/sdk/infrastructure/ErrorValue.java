package com.albedor.threeds.sdk.infrastructure;

/**
 * The error value of the challenge screens.
 */
class ErrorValue {
}
