package com.albedor.threeds.sdk.infrastructure;

/**
 * The SDK's logger, as handed out by {@link LoggerProvider}.
 */
interface SdkLogger {

    /**
     * Logs a debug message, split into chunks when it is long.
     */
    void debug(String message);

    /**
     * Logs a trace message formatted with the given parameters.
     */
    void trace(String message, Object... params);

    /**
     * Logs a warning, split into chunks when it is long.
     */
    void warn(String message);

    /**
     * Logs an error message formatted with the given parameters.
     */
    void error(String message, Object... params);

    /**
     * Logs a message with its sensitive fields masked, when the config enables it.
     */
    void log(String logTemplate, WarningsConfig warningsConfig);
}
