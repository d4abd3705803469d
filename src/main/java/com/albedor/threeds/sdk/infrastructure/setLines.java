package com.albedor.threeds.sdk.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * A request message: seven values and its message extensions.
 */
public final class setLines implements setAllCaps {

    final String first;
    final String second;
    final getVersion version;
    final String fourth;
    final String fifth;
    final String sixth;
    final jb seventh;
    final List<setIncludeFontPadding> extensions;

    private setLines(ThreeDS2Service builder) {
        first = builder.first;
        second = builder.second;
        version = builder.version;
        fourth = builder.fourth;
        fifth = builder.fifth;
        sixth = builder.sixth;
        seventh = builder.seventh;
        extensions = new ArrayList<>(builder.extensions);
    }

    /**
     * Builder of the request.
     */
    public static final class ThreeDS2Service {

        private final String first;
        private final String second;
        private final getVersion version;
        private final String fourth;
        private final String fifth;
        private final String sixth;
        private final jb seventh;
        private final List<setIncludeFontPadding> extensions = new ArrayList<>();

        public ThreeDS2Service(String first, String second, getVersion version, String fourth, String fifth,
                String sixth, jb seventh) {
            this.first = first;
            this.second = second;
            this.version = version;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
        }

        /**
         * Adds a message extension.
         */
        public ThreeDS2Service initialize(setScroller extension) {
            extensions.add(extension);
            return this;
        }

        /**
         * @return the request
         */
        public setLines get() {
            return new setLines(this);
        }
    }
}
