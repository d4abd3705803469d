package com.albedor.threeds.sdk.infrastructure;

/**
 * Status of a validated result.
 */
enum ValidationStatus {
    /** Nothing to report: no code and no location. */
    MATCHED
}
