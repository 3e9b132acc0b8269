package com.pelrevan.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every request, response, data and table entity: JSON in through fromJson, JSON out
 * through toJson. toString gives the toJson text, which ApiClient sends as the data field.
 */
public abstract class BaseEntity {

    public abstract BaseEntity fromJson(JSONObject json);

    public abstract JSONObject toJson();

    /**
     * Text that is not a JSON object is read as null.
     */
    public BaseEntity fromJson(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            // not JSON: parsed as null below
        }
        return fromJson(jsonObject);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
