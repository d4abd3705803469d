package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * The message extension the SDK knows: its state and the details it carries.
 */
public final class setScroller implements setIncludeFontPadding {

    private final Boolean criticality;
    private final String data;
    private final String id;
    private ThreeDS2ServiceInstance state;
    private ThreeDS2Service details;

    /**
     * The SDK's default extension, as it goes out with a request.
     */
    public setScroller() {
        this(null, null, null);
    }

    public setScroller(Boolean criticality, String data, String id) {
        this.criticality = criticality;
        this.data = data;
        this.id = id;
    }

    /**
     * @return the state, or null when none was read
     */
    public ThreeDS2ServiceInstance createTransaction() {
        return state;
    }

    public void ThreeDS2ServiceInstance(ThreeDS2ServiceInstance state) {
        this.state = state;
    }

    /**
     * @return the details
     */
    public ThreeDS2Service getWarnings() {
        return details;
    }

    public void ThreeDS2ServiceInstance(ThreeDS2Service details) {
        this.details = details;
    }

    /**
     * States of the extension.
     */
    public enum ThreeDS2ServiceInstance {
        /** No state. */
        ThreeDS2ServiceInstance;

        /**
         * @return the state with the given name, or the no-state value when there is none
         */
        public static ThreeDS2ServiceInstance ThreeDS2ServiceInstance(String value) {
            for (ThreeDS2ServiceInstance state : values()) {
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
    public static final class ThreeDS2Service {

        private String first;
        private String second;
        private List<notifyAll> items;

        public void getWarnings(String first) {
            this.first = first;
        }

        public void initialize(String second) {
            this.second = second;
        }

        public void initialize(List<notifyAll> items) {
            this.items = items;
        }

        public String ThreeDS2Service() {
            return first;
        }

        public String initialize() {
            return second;
        }

        public List<notifyAll> ThreeDS2ServiceInitializationCallback() {
            return items;
        }
    }
}
