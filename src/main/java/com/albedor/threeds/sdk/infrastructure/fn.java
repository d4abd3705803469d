package com.albedor.threeds.sdk.infrastructure;

/**
 * Gives the message version in use.
 */
public interface fn {
    String initialize();
}
