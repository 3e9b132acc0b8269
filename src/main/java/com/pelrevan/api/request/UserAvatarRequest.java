/*
 * Holds one string, file, and moves it between this object and an org.json JSONObject: fromJson
 * reads the key, toJson writes it back only when it is set, and update copies a non-null value
 * over from another request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAvatarRequest extends BaseEntity {
    public static UserAvatarRequest instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static UserAvatarRequest getInstance() {
        if (instance == null) {
            instance = new UserAvatarRequest();
        }
        return instance;
    }

    public UserAvatarRequest() {
    }

    public UserAvatarRequest(String entityString) {
        fromJson(entityString);
    }

    public UserAvatarRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String file;

    public UserAvatarRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // optString gives an empty string for an absent key, so a missing file key sets the field
        // to empty text rather than null.
        if (null != json.optString("file")) {
            this.setFile(json.optString("file"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (null != file) {
                json.put("file", file);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setFile(String value) {
        this.file = value;
    }

    public String getFile() {
        return this.file;
    }

    public UserAvatarRequest update(UserAvatarRequest entity) {

        if (null != entity.getFile()) {
            this.setFile(entity.getFile());
        }

        return this;
    }
}
