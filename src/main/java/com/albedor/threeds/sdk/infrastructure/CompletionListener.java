package com.albedor.threeds.sdk.infrastructure;

/**
 * Told how an operation ended.
 */
public interface CompletionListener {

    /**
     * The operation succeeded.
     */
    void getWarnings();

    /**
     * The operation failed with the given exception.
     */
    void initialize(ProtocolErrorException exception);
}
