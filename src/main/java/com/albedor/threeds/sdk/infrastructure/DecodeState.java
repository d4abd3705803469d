package com.albedor.threeds.sdk.infrastructure;

/**
 * Working state of a string decoder, advanced by its reflective step helpers.
 * Each decoder uses its own subset of the fields.
 */
final class DecodeState {

    int index;
    int position;
    int length;
    int count;
    int firstRow;
    int secondRow;
    int firstColumn;
    int secondColumn;
    char current;
    char previous;
    char first;
    char second;
}
