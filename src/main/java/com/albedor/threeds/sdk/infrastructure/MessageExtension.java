package com.albedor.threeds.sdk.infrastructure;

/**
 * A message extension.
 */
public interface MessageExtension {
}
