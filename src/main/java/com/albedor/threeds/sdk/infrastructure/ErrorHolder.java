package com.albedor.threeds.sdk.infrastructure;

/**
 * Holds errors of a form field.
 */
interface ErrorHolder {
}
