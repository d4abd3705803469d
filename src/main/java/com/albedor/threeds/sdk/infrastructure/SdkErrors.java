package com.albedor.threeds.sdk.infrastructure;

/**
 * Errors for SDK methods called on the wrong thread.
 */
final class SdkErrors {

    static final SdkErrors mainThreadRequired = new SdkErrors("must be called on the main thread");
    static final SdkErrors mainThreadForbidden = new SdkErrors("must not be called on the main thread");

    private final String reason;

    private SdkErrors(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the error for the named method.
     */
    RuntimeException get(String method) {
        // Builds a new exception on each call, with the message made of the method name, a space,
        // then the reason.
        return new IllegalStateException(method + " " + reason);
    }
}
