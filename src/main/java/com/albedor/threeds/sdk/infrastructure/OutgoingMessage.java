package com.albedor.threeds.sdk.infrastructure;

/**
 * A message the SDK sends.
 */
public interface OutgoingMessage {
}
