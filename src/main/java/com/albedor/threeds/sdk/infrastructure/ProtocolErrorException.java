package com.albedor.threeds.sdk.infrastructure;

/**
 * The SDK's checked exception: an error type with a message and an optional cause.
 * Instances are made through the builder that {@link #initialize(Object[], int, int, int)} starts.
 */
public class ProtocolErrorException extends Exception {

    private final ErrorType type;

    /**
     * Private, so instances come only from Builder.getWarnings.
     */
    private ProtocolErrorException(ErrorType type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    /**
     * @return the error type
     */
    public ErrorType ThreeDS2ServiceInstance() {
        return type;
    }

    /**
     * Starts a builder for the error type in {@code args[0]}; the keys select this call only.
     */
    static Object initialize(Object[] args, int key1, int key2, int key3) {
        // Only args[0] is read and must be an ErrorType: an empty array throws
        // ArrayIndexOutOfBoundsException, another type ClassCastException.
        return new Builder((ErrorType) args[0]);
    }

    /**
     * Builder of the exception.
     */
    public static final class Builder {

        private final ErrorType type;
        private String message;
        /**
         * message and cause stay null unless set, and getWarnings then builds an exception with a
         * null message or no cause.
         */
        private Throwable cause;

        Builder(ErrorType type) {
            this.type = type;
        }

        /**
         * Sets the message.
         */
        public Builder ThreeDS2Service(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the cause.
         */
        public Builder cause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        /**
         * @return the exception
         */
        public ProtocolErrorException getWarnings() {
            // Each call builds a new exception from the current fields, so one builder can yield
            // several.
            return new ProtocolErrorException(type, message, cause);
        }
    }
}
