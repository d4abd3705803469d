package com.albedor.threeds.sdk.infrastructure;

/**
 * Maps a reply record to a message extension.
 */
public interface ExtensionMapper {
    /**
     * Returns the extension built from the given reply record.
     */
    Object get(Object source);
}
