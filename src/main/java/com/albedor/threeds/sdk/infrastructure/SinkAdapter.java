/*
 * Routes each message to LoggerImpl.warn, so error output is chunked exactly like warnings.
 */
package com.albedor.threeds.sdk.infrastructure;

class SinkAdapter implements LoggerImpl.Sink {
    private final LoggerImpl loggerImpl;

    public SinkAdapter(final LoggerImpl loggerImpl) {
        this.loggerImpl = loggerImpl;
    }

    @Override
    public void write(String message) {
        loggerImpl.warn(message);
    }
}
