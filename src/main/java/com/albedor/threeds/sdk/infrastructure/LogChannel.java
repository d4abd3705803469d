package com.albedor.threeds.sdk.infrastructure;

/**
 * Channel of levels.
 */
final class LogChannel {

    /**
     * The constructor is private because the class only groups the LogListener interface.
     */
    private LogChannel() {
    }

    /**
     * Receives a level.
     */
    interface LogListener {

        void receive(LogLevel level);
    }
}
