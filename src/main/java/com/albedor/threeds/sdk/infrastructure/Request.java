package com.albedor.threeds.sdk.infrastructure;

/**
 * The input entered on a challenge screen, and the builder that handlers put a listener and data on.
 */
class Request {

    private final String input;

    /**
     * The input is stored as given, without trimming or checks.
     */
    Request(String input) {
        this.input = input;
    }

    String getInput() {
        return input;
    }

    /**
     * Collects the listener and the data that the service handlers put on a request.
     */
    static class Builder {

        /**
         * Both fields stay null until a handler sets them; a later set overwrites an earlier one.
         */
        private HandlerRole listener;
        private Data data;

        void setListener(HandlerRole listener) {
            this.listener = listener;
        }

        void setData(Data data) {
            this.data = data;
        }
    }
}
