/*
 * Keeps typed settings in a serializable in-memory map keyed by string. The put methods write
 * straight into the map. Every getter packs this store, the key and a boxed or copied fallback
 * into an array and passes it through invoke to resolve. resolve hands the stored value and the
 * fallback to UiCustomizationMerger.merge, and the getter casts the result.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ValueStore implements KeyValueStore, Serializable {
    /**
     * A key missing from the map reads as null here, so merge then receives null alongside the
     * fallback.
     */
    private HashMap<String, Serializable> values = new HashMap<>();

    private <T extends Serializable> T lookup(String key, T fallback) {
        return (T) invoke(new Object[]{this, key, fallback}, -2058212035 * -489425932, 2058212035 * -489425932, System.identityHashCode(this));
    }

    // Combines the stored value for the key with the supplied default.
    private static Object resolve(Object[] args) {
        ValueStore valueStore = (ValueStore) args[0];
        String key = (String) args[1];
        Serializable fallback = (Serializable) args[2];
        return UiCustomizationMerger.merge(valueStore.values.get(key), fallback);
    }

    /**
     * The array must hold the store, the key and the fallback in that order, because resolve casts
     * each slot by position.
     */
    public static Object invoke(Object[] args, int dispatchKey, int checkKey, int identityHash) {
        return resolve(args);
    }

    @Override
    public String getString(String key, String fallback) {
        return (String) invoke(new Object[]{this, key, fallback}, -2058212035 * -489425932, 2058212035 * -489425932, System.identityHashCode(this));
    }

    @Override
    public Boolean getBoolean(String key, boolean fallback) {
        // The fallback is boxed so it can sit in the Object array.
        return (Boolean) invoke(new Object[]{this, key, Boolean.valueOf(fallback)}, -2058212035 * -489425932, 2058212035 * -489425932, System.identityHashCode(this));
    }

    @Override
    public Integer getInt(String key, int fallback) {
        return (Integer) invoke(new Object[]{this, key, Integer.valueOf(fallback)}, -2058212035 * -489425932, 2058212035 * -489425932, System.identityHashCode(this));
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putStringList(String key, List<String> list) {
        // Copying means later edits to the caller's list leave the stored value unchanged, and it
        // is stored as a Serializable ArrayList.
        values.put(key, new ArrayList<>(list));
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public List<String> getStringList(String key, List<String> fallback) {
        // The fallback is copied before merging, so a null fallback list throws
        // NullPointerException here.
        return (List) invoke(new Object[]{this, key, new ArrayList<>(fallback)}, -2058212035 * -489425932, 2058212035 * -489425932, System.identityHashCode(this));
    }
}
