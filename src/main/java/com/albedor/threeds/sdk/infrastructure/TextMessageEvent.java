package com.albedor.threeds.sdk.infrastructure;

/**
 * A result that carries a text message.
 */
interface TextMessageEvent {

    /**
     * Lets callers read the text without knowing the concrete result type.
     */
    String getMessage();
}
