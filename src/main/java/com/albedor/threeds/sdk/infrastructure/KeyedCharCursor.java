package com.albedor.threeds.sdk.infrastructure;

/** Key and position of OctKey's character decoder, shared with its reflective step helpers. */
final class KeyedCharCursor {

    /**
     * Both fields start at zero, Java's default for int fields.
     */
    int ThreeDS2ServiceInstance;
    int get;
}
