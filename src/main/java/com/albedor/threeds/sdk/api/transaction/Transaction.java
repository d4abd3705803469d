package com.albedor.threeds.sdk.api.transaction;

/**
 * One authentication transaction that the SDK created for the app.
 */
public interface Transaction {

    /**
     * Releases what the transaction holds; call it once the transaction is no longer needed.
     */
    void close();
}
