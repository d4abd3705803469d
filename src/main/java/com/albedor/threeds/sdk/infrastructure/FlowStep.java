package com.albedor.threeds.sdk.infrastructure;

/**
 * A step that a flow starts and that reports back when it has finished.
 */
interface FlowStep {

    /**
     * Called when the step has finished.
     */
    interface Callback {
        /**
         * Takes no arguments, so the step passes no result back.
         */
        void invoke();
    }
}
