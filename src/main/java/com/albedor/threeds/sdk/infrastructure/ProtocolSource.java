package com.albedor.threeds.sdk.infrastructure;

/**
 * Source of the protocol value for the current dark mode.
 */
interface ProtocolSource {

    /**
     * Gives the value for the dark-mode state passed in; ProtocolValuePart holds the default.
     */
    ProtocolValue getWarnings(DarkModeChecker darkModeChecker);
}
