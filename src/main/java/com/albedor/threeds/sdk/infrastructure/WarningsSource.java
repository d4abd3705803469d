package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the warnings result for a configuration.
 */
interface WarningsSource {

    /**
     * Returns the warnings for this configuration at this frequency.
     */
    WarningsResult getWarnings(WarningsConfig warningsConfig, Frequency frequency);
}
