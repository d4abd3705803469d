package com.albedor.threeds.sdk.infrastructure;

/**
 * Protocol message versions.
 */
public enum getVersion {
    ThreeDS2Service;

    /**
     * @return the version with the given name, or null when there is none
     */
    public static getVersion getWarnings(Object value) {
        return (getVersion) name.initialize(new Object[]{getVersion.class, value}, 0, 0, 0);
    }
}
