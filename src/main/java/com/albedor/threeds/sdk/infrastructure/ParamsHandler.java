package com.albedor.threeds.sdk.infrastructure;

/**
 * Handles the protocol parameters of a provider.
 */
interface ParamsHandler {
}
