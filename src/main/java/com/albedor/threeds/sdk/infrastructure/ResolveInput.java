package com.albedor.threeds.sdk.infrastructure;

/**
 * A component result that a ConfigProvider resolves.
 */
interface ResolveInput {
}
