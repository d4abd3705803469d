package com.albedor.threeds.sdk.infrastructure;

/**
 * A form field that is configured, enabled, and then initialized with a job.
 */
interface ServiceLifecycle {

    /**
     * Call order, as the type says: configure, then enableWarnings, then initialize.
     */
    void configure(UiConfiguration configuration);

    void enableWarnings();

    void initialize(Job job);
}
