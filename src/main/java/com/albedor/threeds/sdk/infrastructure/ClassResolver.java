package com.albedor.threeds.sdk.infrastructure;

/**
 * Resolves a class reference into a result.
 */
interface ClassResolver {

    /**
     * Turns one class reference into a merge result.
     */
    MergeResult get(ClassRef classRef);
}
