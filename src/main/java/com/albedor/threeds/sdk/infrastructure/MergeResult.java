package com.albedor.threeds.sdk.infrastructure;

/**
 * What a ResultResolver resolves a component result into.
 */
class MergeResult {
}
