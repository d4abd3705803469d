package com.albedor.threeds.sdk.infrastructure;

/**
 * The second part of a provider: resolves component results.
 */
interface SecondPart extends ConfigProvider {

    @Override
    default MergeResult resolve(ResolveInput input) {
        return new MergeResult();
    }
}
