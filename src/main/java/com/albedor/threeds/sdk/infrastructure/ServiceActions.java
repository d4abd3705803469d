package com.albedor.threeds.sdk.infrastructure;

/**
 * Actions that a challenge task runs.
 */
public interface ServiceActions {

    /**
     * One action.
     */
    interface ServiceAction {

        /**
         * Runs the action; it takes no input and reports no result.
         */
        void perform();
    }
}
