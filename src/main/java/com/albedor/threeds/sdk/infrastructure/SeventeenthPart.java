package com.albedor.threeds.sdk.infrastructure;

/**
 * The seventeenth part of a provider: the protocol value.
 */
interface SeventeenthPart extends ProtocolSource {

    @Override
    default ProtocolValue getWarnings(DarkModeChecker darkModeChecker) {
        return new ProtocolValue();
    }
}
