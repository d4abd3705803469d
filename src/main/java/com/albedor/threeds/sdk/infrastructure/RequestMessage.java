/*
 * Holds a request's values and message extensions. Builder takes the seven values up front,
 * initialize() adds extensions one at a time, and get() makes a message that keeps its own copy of
 * the extension list.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * A request message: seven values and its message extensions.
 */
public final class RequestMessage implements OutgoingMessage {

    final String first;
    final String second;
    final MessageVersion version;
    final String fourth;
    final String fifth;
    final String sixth;
    final jb seventh;
    final List<MessageExtension> extensions;

    private RequestMessage(Builder builder) {
        first = builder.first;
        second = builder.second;
        version = builder.version;
        fourth = builder.fourth;
        fifth = builder.fifth;
        sixth = builder.sixth;
        seventh = builder.seventh;
        // The message gets its own copy, so extensions added to the builder later do not change a
        // message that was already built.
        extensions = new ArrayList<>(builder.extensions);
    }

    /**
     * Builder of the request.
     */
    public static final class Builder {

        private final String first;
        private final String second;
        private final MessageVersion version;
        private final String fourth;
        private final String fifth;
        private final String sixth;
        private final jb seventh;
        private final List<MessageExtension> extensions = new ArrayList<>();

        /**
         * Values are stored as given without checks, so a null passes straight into the message.
         */
        public Builder(String first, String second, MessageVersion version, String fourth, String fifth,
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
        public Builder initialize(SdkMessageExtension extension) {
            // Extensions keep the order in which they are added, and duplicates stay in the list.
            extensions.add(extension);
            return this;
        }

        /**
         * @return the request
         */
        public RequestMessage get() {
            // May be called more than once; each call gives a new message that holds the
            // extensions added so far.
            return new RequestMessage(this);
        }
    }
}
