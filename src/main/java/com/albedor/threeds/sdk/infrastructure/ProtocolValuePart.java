package com.albedor.threeds.sdk.infrastructure;

/**
 * A part of a provider: the protocol value.
 */
interface ProtocolValuePart extends ProtocolSource {

    @Override
    default ProtocolValue getWarnings(DarkModeChecker darkModeChecker) {
        // darkModeChecker is not consulted; every call returns a new, empty ProtocolValue.
        return new ProtocolValue();
    }
}
