package com.albedor.threeds.sdk.infrastructure;

/**
 * Maps a reply record to a message extension.
 */
public interface setLogo {
    Object get(Object source);
}
