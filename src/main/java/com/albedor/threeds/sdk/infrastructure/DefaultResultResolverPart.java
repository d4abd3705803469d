package com.albedor.threeds.sdk.infrastructure;

/**
 * The result resolver part of the default provider.
 */
enum DefaultResultResolverPart implements ResultResolverPart {
    INSTANCE
}
