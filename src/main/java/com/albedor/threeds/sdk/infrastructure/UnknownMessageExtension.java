package com.albedor.threeds.sdk.infrastructure;

/**
 * A message extension the SDK does not know: kept as it came.
 */
public final class UnknownMessageExtension implements MessageExtension {

    private final Boolean criticality;
    private final String data;
    private final String name;
    private final String id;

    /**
     * Criticality is a Boolean, so it stays null when the message omits it. No value is checked.
     */
    public UnknownMessageExtension(Boolean criticality, String data, String name, String id) {
        this.criticality = criticality;
        this.data = data;
        this.name = name;
        this.id = id;
    }
}
