package com.albedor.threeds.sdk.infrastructure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services, by class.
 */
final class ServiceRegistry {

    /**
     * Static and concurrent, so the map is shared process-wide and can be read from any thread.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    /**
     * Registers the service of a class.
     */
    static void put(Class<?> type, Object service) {
        // A second put for the same class replaces the first. A null type or service throws.
        SERVICES.put(type, service);
    }

    /**
     * @return the service of the class, or null when none is registered
     */
    static Object get(Class<?> type) {
        return SERVICES.get(type);
    }
}
