package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: resolves class references.
 */
interface ClassResolverPart extends ClassResolver {

    @Override
    default MergeResult get(ClassRef classRef) {
        // Ignores classRef and returns a new MergeResult on every call.
        return new MergeResult();
    }
}
