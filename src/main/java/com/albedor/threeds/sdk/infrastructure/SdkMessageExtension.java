package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * The message extension the SDK knows: its state and the details it carries.
 */
public final class SdkMessageExtension implements MessageExtension {

    private final Boolean criticality;
    private final String data;
    private final String id;
    private State state;
    private Details details;

    /**
     * The SDK's default extension, as it goes out with a request.
     */
    public SdkMessageExtension() {
        // The three final fields stay null; state and details are set later.
        this(null, null, null);
    }

    public SdkMessageExtension(Boolean criticality, String data, String id) {
        this.criticality = criticality;
        this.data = data;
        this.id = id;
    }

    /**
     * @return the state, or null when none was read
     */
    public State createTransaction() {
        return state;
    }

    /**
     * Despite its name, this sets the state. It is overloaded with the details setter below.
     */
    public void ThreeDS2ServiceInstance(State state) {
        this.state = state;
    }

    /**
     * @return the details
     */
    public Details getWarnings() {
        return details;
    }

    public void ThreeDS2ServiceInstance(Details details) {
        this.details = details;
    }

    /**
     * States of the extension.
     */
    public enum State {
        /** No state. */
        ThreeDS2ServiceInstance;

        /**
         * @return the state with the given name, or the no-state value when there is none
         */
        public static State ThreeDS2ServiceInstance(String value) {
            // Matching is exact and case-sensitive. Null or an unknown name falls back to the
            // no-state constant, so this never returns null.
            for (State state : values()) {
                if (state.name().equals(value)) {
                    return state;
                }
            }
            return ThreeDS2ServiceInstance;
        }
    }

    /**
     * The details of the extension: two values and a list.
     */
    public static final class Details {

        private String first;
        private String second;
        private List<ExtensionListItem> items;

        /**
         * Despite its name, this sets the first value.
         */
        public void getWarnings(String first) {
            this.first = first;
        }

        public void initialize(String second) {
            this.second = second;
        }

        public void initialize(List<ExtensionListItem> items) {
            this.items = items;
        }

        public String ThreeDS2Service() {
            return first;
        }

        public String initialize() {
            return second;
        }

        /**
         * Returns the stored list itself, not a copy; it is null until set.
         */
        public List<ExtensionListItem> ThreeDS2ServiceInitializationCallback() {
            return items;
        }
    }
}
