package com.albedor.threeds.sdk.infrastructure;

/**
 * Thrown when an object cannot be deep-copied.
 */
class CopyFailedException extends RuntimeException {

    /**
     * Unchecked, so copy failures propagate without throws clauses; the cause keeps the underlying
     * failure.
     */
    CopyFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
