package com.albedor.threeds.sdk.infrastructure;

/** Block and position of DarkTextBoxStyle's block decoder, shared with its reflective step helpers. */
final class BlockCipherState {

    /**
     * Mutable package-private fields, so every holder of one instance sees each other's changes.
     */
    int get;
    int ThreeDS2Service;
    int getWarnings;
}
