package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * A request message.
 */
public final class setSubtitleTextAppearance {

    private setSubtitleTextAppearance() {
    }

    /**
     * Builder of the request: the values that {@link MessageMapper} copies from an extension.
     */
    public static final class ThreeDS2ServiceInstance {

        String first;
        String second;
        List<notifyAll> items;

        public void getSDKVersion(String first) {
            this.first = first;
        }

        public void cleanup(String second) {
            this.second = second;
        }

        public void ThreeDS2Service(List<notifyAll> items) {
            this.items = items;
        }
    }
}
