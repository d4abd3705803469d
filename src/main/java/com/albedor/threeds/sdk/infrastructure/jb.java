package com.albedor.threeds.sdk.infrastructure;

/**
 * A value a request carries as it is.
 */
public interface jb {
}
