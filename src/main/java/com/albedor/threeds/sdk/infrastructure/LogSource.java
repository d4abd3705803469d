package com.albedor.threeds.sdk.infrastructure;

/**
 * An outcome of a challenge screen that hands a level to a listener.
 */
interface LogSource {

    /**
     * The implementation decides when, and how often, the listener receives a level.
     */
    void publish(LogChannel.LogListener listener);
}
