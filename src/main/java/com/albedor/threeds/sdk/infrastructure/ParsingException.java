package com.albedor.threeds.sdk.infrastructure;

/**
 * Thrown when a message cannot be parsed.
 */
class ParsingException extends Exception {

    /**
     * Only a cause is kept; the Throwable constructor sets the message to cause.toString(), or
     * leaves it null when cause is null.
     */
    ParsingException(Throwable cause) {
        super(cause);
    }
}
