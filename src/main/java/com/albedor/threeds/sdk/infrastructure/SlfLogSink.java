package com.albedor.threeds.sdk.infrastructure;

import org.slf4j.Logger;

/**
 * Writes each message to slf4j at debug level.
 */
class SlfLogSink implements LoggerImpl.Sink {
    private final Logger logger;

    SlfLogSink(final Logger logger) {
        this.logger = logger;
    }

    @Override
    public void write(String message) {
        // Nothing is written when debug is disabled for this logger.
        logger.debug(message);
    }
}
