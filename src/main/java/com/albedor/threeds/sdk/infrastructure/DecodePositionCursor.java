package com.albedor.threeds.sdk.infrastructure;

/** Position of a character decoder, shared with its reflective step helpers. */
final class DecodePositionCursor {

    /**
     * No initializer is given, so every new cursor starts at zero.
     */
    int getWarnings;
}
