package com.albedor.threeds.sdk.infrastructure;

/**
 * A component result that a ResultResolver resolves.
 */
interface ResolveInput {
}
