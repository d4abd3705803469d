package com.albedor.threeds.sdk.infrastructure;

/**
 * The component a transaction is created for.
 */
interface ComponentView {
}
