package com.albedor.threeds.sdk.infrastructure;

/**
 * What a ConfigProvider resolves a component result into.
 */
class MergeResult {
}
