package com.albedor.threeds.sdk.infrastructure;

/**
 * The result resolver part of the third provider.
 */
enum ThirdResultResolverPart implements ResultResolverPart {
    /**
     * The only constant; the enum adds no members of its own.
     */
    INSTANCE
}
