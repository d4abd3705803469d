package com.albedor.threeds.sdk.infrastructure;

import java.util.EnumMap;
import java.util.Map;

/**
 * The error registry: the entry of each error type that is reported in a message.
 */
public final class ErrorRegistry {

    /**
     * EnumMap keeps one entry per ErrorType, and putting a type again replaces its entry. A null
     * type throws NullPointerException.
     */
    private final Map<ErrorType, ErrorRegistryEntry> entries = new EnumMap<>(ErrorType.class);

    /**
     * Registers the entry of an error type.
     */
    public void put(ErrorType type, ErrorRegistryEntry entry) {
        entries.put(type, entry);
    }

    /**
     * @return the entry of the error type, or null when it has none
     */
    public ErrorRegistryEntry ThreeDS2ServiceInstance(ErrorType type) {
        return entries.get(type);
    }
}
