package com.albedor.threeds.sdk.infrastructure;

/** State of a pair decoder: the pair, its rows and columns in the table. */
final class CipherPairState {

    /**
     * Plain mutable fields that start at zero when the state is created.
     */
    int index;
    char first;
    char second;
    int rowA;
    int rowB;
    int columnA;
    int columnB;
}
