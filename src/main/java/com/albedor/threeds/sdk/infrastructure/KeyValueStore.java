package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/**
 * Typed key/value store; a getter returns its default when the key holds no value.
 */
interface KeyValueStore {

    String getString(String key, String fallback);

    /**
     * The result is a boxed Boolean even though the fallback is a primitive, so unboxing a null
     * result throws NullPointerException.
     */
    Boolean getBoolean(String key, boolean fallback);

    Integer getInt(String key, int fallback);

    List<String> getStringList(String key, List<String> fallback);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putStringList(String key, List<String> list);
}
