package com.albedor.threeds.sdk.infrastructure;

/**
 * Actions run on a transaction.
 */
interface TransactionHandling {

    /**
     * Closes a transaction.
     */
    interface CloseAction {

        /**
         * Takes no arguments and reports nothing back, so a failure can only surface as an
         * exception.
         */
        void perform();
    }
}
