package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The service behind a screen, built from a context and a string codec.
 */
abstract class BaseService {

    private final Context context;
    private final StringCodec codec;

    BaseService(Context context, StringCodec codec) {
        this.context = context;
        this.codec = codec;
    }

    private UiConfiguration configuration;
    private String activeKey;
    private String lastMessage;

    /** Takes the UI configuration of the field. */
    void configure(UiConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The codec that turns an identifier into a key name. */
    StringCodec getKeyProvider() {
        return codec;
    }

    /** Activates the field under the given key name. */
    void activate(String keyName) {
        this.activeKey = keyName;
    }

    /** Takes a message sent to the field. */
    void handleWarning(String message) {
        this.lastMessage = message;
    }

    private ResultCallback listener;

    /** Sets the callback that receives the result this service loads. */
    void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
