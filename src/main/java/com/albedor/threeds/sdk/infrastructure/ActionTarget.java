package com.albedor.threeds.sdk.infrastructure;

/**
 * The target of a pipeline's actions.
 */
interface ActionTarget {
}
