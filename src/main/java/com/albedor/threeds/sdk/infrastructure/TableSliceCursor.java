package com.albedor.threeds.sdk.infrastructure;

/**
 * Position of {@link ValidationResultChecker}'s string decoder.
 */
final class TableSliceCursor {
    /**
     * The only field; it holds the position the decoder reads next.
     */
    int ThreeDS2ServiceInstance;
}
