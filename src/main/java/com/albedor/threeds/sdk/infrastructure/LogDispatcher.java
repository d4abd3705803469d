package com.albedor.threeds.sdk.infrastructure;

/**
 * Sends formatted trace messages on as debug messages of the logger.
 */
class LogDispatcher implements LoggerImpl.Sink {
    private final LoggerImpl loggerImpl;

    LogDispatcher(final LoggerImpl loggerImpl) {
        this.loggerImpl = loggerImpl;
    }

    @Override
    public void write(String message) {
        // This goes through debug, so long trace messages are split into chunks there too.
        loggerImpl.debug(message);
    }
}
