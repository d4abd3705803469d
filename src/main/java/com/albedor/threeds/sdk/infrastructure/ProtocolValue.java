package com.albedor.threeds.sdk.infrastructure;

/**
 * The protocol value for the current dark mode.
 */
class ProtocolValue {
}
