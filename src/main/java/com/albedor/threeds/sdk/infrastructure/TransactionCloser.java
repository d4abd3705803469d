package com.albedor.threeds.sdk.infrastructure;

/**
 * Closes transactions.
 */
public class TransactionCloser implements TransactionHandling.CloseAction {

    /**
     * The transaction that this closer operates on.
     */
    private final com.albedor.threeds.sdk.api.transaction.Transaction transaction;

    /**
     * Creates a new transaction closer.
     *
     * @param transaction
     *         The transaction that this closer operates on.
     */
    public TransactionCloser(com.albedor.threeds.sdk.api.transaction.Transaction transaction) {
        super();
        // The reference is kept as given, so a null transaction only fails later, when perform
        // calls close.
        this.transaction = transaction;
    }

    /**
     * Closes the transaction.
     */
    @Override
    public void perform() {
        // Delegates straight to the wrapped transaction, so running this action more than once
        // closes the same transaction more than once; repeat calls follow whatever close does
        // then.
        transaction.close();
    }
}
