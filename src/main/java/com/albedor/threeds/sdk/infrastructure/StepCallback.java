package com.albedor.threeds.sdk.infrastructure;

/**
 * Callback of a pipeline step.
 */
interface StepCallback {
}
