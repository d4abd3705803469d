package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The service behind a screen, built from a context and a string codec.
 */
abstract class BaseService {

    /**
     * The only state kept; the context passed to the constructor is not stored.
     */
    private final StringCodec codec;

    BaseService(Context context, StringCodec codec) {
        this.codec = codec;
    }

    /** Takes the UI configuration of the field. */
    void configure(UiConfiguration configuration) {
    }

    /** The codec that turns an identifier into a key name. */
    StringCodec getKeyProvider() {
        return codec;
    }

    /** Activates the field under the given key name. */
    void activate(String keyName) {
    }

    /** Takes a message sent to the field. */
    void handleWarning(String message) {
    }

    /** Takes the callback for the result this service loads. */
    void setListener(ResultCallback listener) {
    }
}
