package com.albedor.threeds.sdk.infrastructure;

/** Position of DefaultTextBoxStyle's block decoder in its input. */
final class BlockDecodeCursor {

    /**
     * Current offset into the input; the cursor holds no other state.
     */
    int initialize;
}
