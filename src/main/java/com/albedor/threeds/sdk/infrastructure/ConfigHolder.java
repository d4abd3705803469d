package com.albedor.threeds.sdk.infrastructure;

import java.util.Set;

/**
 * Holds the SDK configuration and the state its initialization left.
 */
interface ConfigHolder {

    /**
     * Gives the state initialization left, whose getWarnings lists what it found.
     */
    InitializationState getInitializationState();

    /**
     * What initialization left behind.
     */
    interface InitializationState {

        /**
         * @return the warnings found during initialization
         */
        Set<?> getWarnings();
    }
}
