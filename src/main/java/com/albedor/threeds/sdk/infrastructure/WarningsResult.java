package com.albedor.threeds.sdk.infrastructure;

/**
 * The warnings result for a configuration.
 */
class WarningsResult {
}
