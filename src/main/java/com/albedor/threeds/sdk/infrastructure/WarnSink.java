package com.albedor.threeds.sdk.infrastructure;

import org.slf4j.Logger;

/**
 * Writes each message to slf4j at warn level.
 */
class WarnSink implements LoggerImpl.Sink {
    private final Logger logger;

    WarnSink(final Logger logger) {
        this.logger = logger;
    }

    @Override
    public void write(String message) {
        // Every message goes out at warn level, whatever its content.
        logger.warn(message);
    }
}
