package com.albedor.threeds.sdk.infrastructure;

/** Position of a character decoder in its input, shared with the reflective step helpers. */
final class DecodeCursor {

    /**
     * No field has an initializer, so a new cursor starts with every position at zero.
     */
    int index;
    int length;
    int position;
}
