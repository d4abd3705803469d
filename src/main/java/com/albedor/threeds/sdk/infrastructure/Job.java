package com.albedor.threeds.sdk.infrastructure;

/**
 * A job a form field is initialized with.
 */
interface Job {
}
