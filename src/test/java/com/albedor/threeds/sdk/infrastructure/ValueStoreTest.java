package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ValueStoreTest {

    @Test
    public void storedValuesComeBackAndMissingOnesGiveTheDefault() {
        KeyValueStore store = new ValueStore();
        store.putString("name", "value");
        store.putInt("count", 3);
        store.putBoolean("flag", true);

        assertEquals("value", store.getString("name", "default"));
        assertEquals(Integer.valueOf(3), store.getInt("count", 0));
        assertEquals(Boolean.TRUE, store.getBoolean("flag", false));
        assertEquals("default", store.getString("missing", "default"));
        assertEquals(Integer.valueOf(7), store.getInt("missing", 7));
    }

    @Test
    public void nullValueCountsAsMissing() {
        KeyValueStore store = new ValueStore();
        store.putString("name", null);

        assertEquals("default", store.getString("name", "default"));
    }

    @Test
    public void stringListIsStoredAsCopy() {
        KeyValueStore store = new ValueStore();
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        store.putStringList("list", list);
        list.add("c");

        assertEquals(Arrays.asList("a", "b"), store.getStringList("list", new ArrayList<String>()));
    }
}
