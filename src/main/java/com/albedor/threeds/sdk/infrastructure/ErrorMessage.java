/*
 * Carries the eleven values of an error message, set once by the constructor and read through
 * package-private final fields; it implements OutgoingMessage and adds no methods of its own.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * An error message: eleven fields.
 */
public final class ErrorMessage implements OutgoingMessage {

    final MessageType messageType;
    final String first;
    final String second;
    final MessageVersion version;
    final String third;
    final String fourth;
    final ErrorRegistryEntry entry;
    final ErrorComponent component;
    final String description;
    final String detail;
    final MessageType errorMessageType;

    /**
     * Stores each argument unchanged in its field; nothing is checked, so null values are kept as
     * they are.
     */
    public ErrorMessage(MessageType messageType, String first, String second, MessageVersion version,
            String third, String fourth, ErrorRegistryEntry entry, ErrorComponent component, String description,
            String detail, MessageType errorMessageType) {
        this.messageType = messageType;
        this.first = first;
        this.second = second;
        this.version = version;
        this.third = third;
        this.fourth = fourth;
        this.entry = entry;
        this.component = component;
        this.description = description;
        this.detail = detail;
        this.errorMessageType = errorMessageType;
    }
}
