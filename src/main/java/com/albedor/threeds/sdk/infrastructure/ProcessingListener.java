package com.albedor.threeds.sdk.infrastructure;

/**
 * Follows the processing of a challenge step.
 */
interface ProcessingListener {
}
