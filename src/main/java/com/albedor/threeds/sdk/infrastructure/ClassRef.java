package com.albedor.threeds.sdk.infrastructure;

/**
 * A reference to a class that a ClassResolver resolves.
 */
interface ClassRef {
}
