package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * A request message.
 */
public final class ExtensionRequest {

    private ExtensionRequest() {
    }

    /**
     * Builder of the request: the values that {@link MessageMapper} copies from an extension.
     */
    public static final class Builder {

        /**
         * These fields are set only through the three setters below, each overwriting the previous
         * value. The list is stored as given.
         */
        String first;
        String second;
        List<ExtensionListItem> items;

        public void getSDKVersion(String first) {
            this.first = first;
        }

        public void cleanup(String second) {
            this.second = second;
        }

        public void ThreeDS2Service(List<ExtensionListItem> items) {
            this.items = items;
        }
    }
}
