package com.albedor.threeds.sdk.infrastructure;

/**
 * Told how an operation ended.
 */
public interface setHorizontalScrollbarOverlay {

    /**
     * The operation succeeded.
     */
    void getWarnings();

    /**
     * The operation failed with the given exception.
     */
    void initialize(setOnCapturedPointerListener exception);
}
