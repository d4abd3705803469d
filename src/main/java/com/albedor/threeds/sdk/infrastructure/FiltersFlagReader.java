package com.albedor.threeds.sdk.infrastructure;

/**
 * Reads the flag of a flow's {@link Filters}.
 */
final class FiltersFlagReader {

    private FiltersFlagReader() {
    }

    /**
     * @param args the filters at index 0; the three keys do not matter
     * @return the filters' flag, as a Boolean
     */
    static Object ThreeDS2ServiceInstance(Object[] args, int key1, int key2, int key3) {
        // args[0] must be a Filters, and the result is autoboxed to Boolean.
        return ((Filters) args[0]).isEnabled();
    }
}
