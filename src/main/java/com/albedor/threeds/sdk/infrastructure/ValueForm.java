package com.albedor.threeds.sdk.infrastructure;

/**
 * A form of reported values.
 */
final class ValueForm {

    private ValueForm() {
    }

    /**
     * Receives one reported value: its title, name and value (a text or a flag).
     */
    interface ValueSink {

        void setTitle(String title);

        void setName(String name);

        /**
         * Typed as Object so that one setter takes either a text or a flag.
         */
        void setValue(Object value);
    }
}
