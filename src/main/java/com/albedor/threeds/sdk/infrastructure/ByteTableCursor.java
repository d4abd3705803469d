package com.albedor.threeds.sdk.infrastructure;

/**
 * Length and position of {@link MessageMapper}'s string decoder.
 */
final class ByteTableCursor {
    /**
     * Both fields start at zero, as Java sets int fields.
     */
    int getWarnings;
    int ThreeDS2Service;
}
