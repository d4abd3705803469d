package com.albedor.threeds.sdk.infrastructure;

/**
 * Level handed out by a {@link LogSource}.
 */
enum LogLevel {
    /**
     * This is the sole constant, so any non-null level a listener receives is DEFAULT.
     */
    DEFAULT
}
