package com.albedor.threeds.sdk.infrastructure;

/**
 * Working state of the string decoders, advanced by their reflective step helpers.
 * Each decoder uses its own subset of the fields.
 */
final class CipherState {

    int index;
    int position;
    int length;
    int size;
    int rotation;
    int sdkRegistryKey;
    int left;
    int right;
    int firstRow;
    int secondRow;
    int firstColumn;
    int secondColumn;
    int initialize;
    char value;
    char nextKey;
    char current;
    char first;
    char second;
    char result;
    char ThreeDS2Service;

    /**
     * Key setup of the long-key decoder. Its algorithm is hidden data, not in the sources.
     */
    static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reorders the round keys of the block decoder. Its algorithm is hidden data, not in the sources.
     */
    static void reorderKeys(int[] roundKeys) {
        throw new UnsupportedOperationException();
    }

    /**
     * Round function of the block decoder. Its tables are hidden data, not in the sources.
     */
    static int roundValue(int half) {
        throw new UnsupportedOperationException();
    }
}
