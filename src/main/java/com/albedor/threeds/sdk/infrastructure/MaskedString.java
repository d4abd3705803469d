/*
 * Wraps a parsed JSONObject so that fields of a JSON message can be tested, read and overwritten,
 * and then printed again as JSON text.
 */
package com.albedor.threeds.sdk.infrastructure;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON message whose fields can be read and replaced, for logging it with masked values.
 */
final class MaskedString {
    private final JSONObject json;

    private MaskedString(JSONObject json) {
        this.json = json;
    }

    static MaskedString parse(String message) throws ParsingException {
        try {
            return new MaskedString(new JSONObject(message));
        } catch (JSONException e) {
            // A JSON syntax error comes out as ParsingException, so callers handle a single
            // checked type.
            throw new ParsingException(e);
        }
    }

    boolean hasField(String name) {
        return json.has(name);
    }

    String getField(String name) {
        // optString reads a missing field as an empty string, so use hasField to tell the two
        // cases apart.
        return json.optString(name);
    }

    void setField(String name, String value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
