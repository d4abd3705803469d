package com.albedor.threeds.sdk.infrastructure;

/**
 * The SDK's checked exception: an error type with a message and an optional cause.
 * Instances are made through the builder that {@link #initialize(Object[], int, int, int)} starts.
 */
public class setOnCapturedPointerListener extends Exception {

    private final setTextAlignment type;

    private setOnCapturedPointerListener(setTextAlignment type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    /**
     * @return the error type
     */
    public setTextAlignment ThreeDS2ServiceInstance() {
        return type;
    }

    /**
     * Starts a builder for the error type in {@code args[0]}; the keys select this call only.
     */
    static Object initialize(Object[] args, int key1, int key2, int key3) {
        return new getWarnings((setTextAlignment) args[0]);
    }

    /**
     * Builder of the exception.
     */
    public static final class getWarnings {

        private final setTextAlignment type;
        private String message;
        private Throwable cause;

        getWarnings(setTextAlignment type) {
            this.type = type;
        }

        /**
         * Sets the message.
         */
        public getWarnings ThreeDS2Service(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the cause.
         */
        public getWarnings cause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        /**
         * @return the exception
         */
        public setOnCapturedPointerListener getWarnings() {
            return new setOnCapturedPointerListener(type, message, cause);
        }
    }
}
