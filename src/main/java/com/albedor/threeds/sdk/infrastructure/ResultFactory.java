package com.albedor.threeds.sdk.infrastructure;

/**
 * Makes the result holder of a new transaction.
 */
final class ResultFactory {

    private ResultFactory() {
    }

    /**
     * Returns a new, empty ResultHolder; the arguments are not used.
     */
    static Object dispatch(Object[] args, int key, int check, int hash) {
        // Makes a new holder on each call, so no holder is shared between transactions.
        return new ResultHolder();
    }
}
