package com.albedor.threeds.sdk.infrastructure;

/**
 * Gives the message version in use.
 */
public interface MessageVersionSource {
    /**
     * MessageFactory passes this result to MessageVersion.getWarnings when it builds error
     * messages.
     */
    String initialize();
}
