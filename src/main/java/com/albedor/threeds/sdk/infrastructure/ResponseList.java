package com.albedor.threeds.sdk.infrastructure;

import org.json.JSONArray;

/**
 * A list of reply records.
 */
public final class ResponseList {

    private final JSONArray array;

    public ResponseList(JSONArray array) {
        this.array = array;
    }

    /**
     * @return the number of elements
     */
    public int ThreeDS2ServiceInstance() {
        return array.length();
    }

    /**
     * @return the element at the index
     */
    public Object ThreeDS2ServiceInstance(int index) {
        // opt gives null for an index out of range instead of throwing.
        return array.opt(index);
    }
}
