package com.albedor.threeds.sdk.infrastructure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply record: named values read by key.
 */
public final class ResponseRecord {

    private final JSONObject object;

    private ResponseRecord(JSONObject object) {
        this.object = object;
    }

    /**
     * @return the record an element of a {@link ResponseList} holds
     */
    public static ResponseRecord ThreeDS2ServiceInstance(Object element) {
        // An element that is not a JSONObject, such as a string, throws ClassCastException.
        return new ResponseRecord((JSONObject) element);
    }

    /**
     * @return the record the JSON text holds
     * @throws IllegalArgumentException when the text is no JSON object
     */
    public static ResponseRecord ThreeDS2ServiceInstance(String json) {
        try {
            return new ResponseRecord(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * @return the boolean under the key, or null when there is none
     */
    public Boolean getSDKVersion(String key) {
        // isNull is true for a missing key and for JSON null, so both give null. Any other value
        // that does not read as true gives false.
        return object.isNull(key) ? null : object.optBoolean(key);
    }

    /**
     * @return the string under the key, or null when there is none
     */
    public String ThreeDS2Service(String key) {
        // optString turns numbers into text; for example, 12 becomes "12".
        return object.isNull(key) ? null : object.optString(key);
    }

    /**
     * @return the record under the key, or null when there is none
     */
    public ResponseRecord cleanup(String key) {
        // A missing key or a value that is not an object gives null.
        JSONObject value = object.optJSONObject(key);
        return value == null ? null : new ResponseRecord(value);
    }

    /**
     * @return the elements of the list under the key, or an empty list when there is none
     */
    public <T> List<T> initialize(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        // A missing key or a value that is not an array leaves the list empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            // An element of another type throws ClassCastException.
            list.add(type.cast(array.opt(i)));
        }
        return list;
    }
}
