package com.albedor.threeds.sdk.infrastructure;

/** Positions and characters of a character decoder, shared with its reflective step helpers. */
final class DeltaDecodeState {

    /**
     * Plain mutable fields with no accessors, open to all code in this package.
     */
    int getWarnings;
    int initialize;
    char ThreeDS2ServiceInstance;
    char get;
}
