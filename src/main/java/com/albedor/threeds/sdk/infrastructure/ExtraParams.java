package com.albedor.threeds.sdk.infrastructure;

/**
 * Extra parameters of a new transaction.
 */
interface ExtraParams {
}
