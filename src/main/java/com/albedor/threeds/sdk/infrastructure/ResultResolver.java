package com.albedor.threeds.sdk.infrastructure;

/**
 * Resolves a component result into what a flow submits.
 */
interface ResultResolver {

    /**
     * Returns what the flow submits for the given input.
     */
    MergeResult resolve(ResolveInput input);
}
