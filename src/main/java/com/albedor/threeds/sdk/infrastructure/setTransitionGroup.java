package com.albedor.threeds.sdk.infrastructure;

import java.util.EnumMap;
import java.util.Map;

/**
 * The error registry: the entry of each error type that is reported in a message.
 */
public final class setTransitionGroup {

    private final Map<setTextAlignment, fillInStackTrace> entries = new EnumMap<>(setTextAlignment.class);

    /**
     * Registers the entry of an error type.
     */
    public void put(setTextAlignment type, fillInStackTrace entry) {
        entries.put(type, entry);
    }

    /**
     * @return the entry of the error type, or null when it has none
     */
    public fillInStackTrace ThreeDS2ServiceInstance(setTextAlignment type) {
        return entries.get(type);
    }
}
