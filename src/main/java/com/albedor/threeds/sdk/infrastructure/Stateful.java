package com.albedor.threeds.sdk.infrastructure;

/**
 * A state snapshot that a {@link SessionStore} keeps.
 */
interface Stateful {
}
