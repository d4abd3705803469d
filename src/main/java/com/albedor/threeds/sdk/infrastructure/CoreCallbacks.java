package com.albedor.threeds.sdk.infrastructure;

/**
 * Callbacks of the challenge core.
 */
final class CoreCallbacks {

    /**
     * Only a holder for the nested interface; no instance is ever made.
     */
    private CoreCallbacks() {
    }

    /**
     * Is told that a challenge step is being processed, or receives a text message.
     */
    interface Listener {

        void onProcessing(ProcessingListener listener);

        void onTextMessage(String message);
    }
}
