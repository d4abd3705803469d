package com.albedor.threeds.sdk.infrastructure;

/**
 * An error message: eleven fields.
 */
public final class setTitleMarginStart implements setAllCaps {

    final getSuppressed messageType;
    final String first;
    final String second;
    final getVersion version;
    final String third;
    final String fourth;
    final fillInStackTrace entry;
    final getStackTrace component;
    final String description;
    final String detail;
    final getSuppressed errorMessageType;

    public setTitleMarginStart(getSuppressed messageType, String first, String second, getVersion version,
            String third, String fourth, fillInStackTrace entry, getStackTrace component, String description,
            String detail, getSuppressed errorMessageType) {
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
