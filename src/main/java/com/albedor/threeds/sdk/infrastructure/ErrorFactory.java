package com.albedor.threeds.sdk.infrastructure;

/**
 * Builds the error thrown when a deep copy fails.
 */
final class ErrorFactory {

    static final ErrorFactory instance = new ErrorFactory();

    private ErrorFactory() {
    }

    CopyFailedException create(Object obj, Exception cause) {
        // Only the class name of obj goes into the message; obj must not be null.
        return new CopyFailedException("Cannot copy " + obj.getClass().getName(), cause);
    }
}
