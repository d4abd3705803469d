package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: resolves component results.
 */
interface ResultResolverPart extends ResultResolver {

    @Override
    default MergeResult resolve(ResolveInput input) {
        // The default ignores the input and returns a MergeResult from its no-arg constructor; a
        // part that resolves anything overrides this.
        return new MergeResult();
    }
}
