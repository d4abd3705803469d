package com.albedor.threeds.sdk.infrastructure;

/**
 * The result of a {@link RemoteCall}.
 */
public interface CallResult {
}
