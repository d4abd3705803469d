package com.albedor.threeds.sdk.infrastructure;

/**
 * The fifteenth part of a provider: resolves class references.
 */
interface FifteenthPart extends ClassResolver {

    @Override
    default MergeResult get(ClassRef classRef) {
        return new MergeResult();
    }
}
