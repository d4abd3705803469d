package com.albedor.threeds.sdk.infrastructure;

/**
 * An event sent to a form field.
 */
interface FieldEvent {
}
