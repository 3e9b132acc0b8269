/*
 * Declares no fields of its own: fromJson accepts any JSONObject without reading it, toJson always
 * produces an empty object, and update returns this unchanged.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class UserSettingsRequest extends BaseEntity {
    public static UserSettingsRequest instance;

    /**
     * Creates the shared instance on first use and returns it afterwards.
     */
    public static UserSettingsRequest getInstance() {
        if (instance == null) {
            instance = new UserSettingsRequest();
        }
        return instance;
    }

    public UserSettingsRequest() {
    }

    public UserSettingsRequest(String entityString) {
        fromJson(entityString);
    }

    public UserSettingsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Returns null only for null input; any other content is ignored.
     */
    public UserSettingsRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        return json;
    }

    public UserSettingsRequest update(UserSettingsRequest entity) {
        return this;
    }
}
