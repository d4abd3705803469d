package com.albedor.threeds.sdk.infrastructure;

/**
 * The second part of a provider: resolves component results.
 */
interface SecondPart extends ResultResolver {

    @Override
    default MergeResult resolve(ResolveInput input) {
        return new MergeResult();
    }
}
