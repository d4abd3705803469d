package com.albedor.threeds.sdk.infrastructure;

/**
 * The class resolver part of the third provider.
 */
enum ThirdClassResolverPart implements ClassResolverPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
