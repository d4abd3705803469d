package com.albedor.threeds.sdk.infrastructure;

/**
 * An extra action of a pipeline.
 */
interface ExtraAction {
}
