package com.albedor.threeds.sdk.infrastructure;

/**
 * Holds callbacks of a form field.
 */
interface CallbackHolder {
}
