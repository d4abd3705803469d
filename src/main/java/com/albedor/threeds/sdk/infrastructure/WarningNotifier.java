package com.albedor.threeds.sdk.infrastructure;

/**
 * Notifies warnings.
 */
final class WarningNotifier {

    private WarningNotifier() {
    }

    /**
     * Receives a warning message.
     */
    interface Listener {

        /**
         * Receives only the message text, with no level or cause.
         */
        void onWarning(String message);
    }
}
