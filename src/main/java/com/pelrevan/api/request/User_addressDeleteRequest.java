/*
 * Holds a single id string and maps it to and from an org.json JSONObject, writing the key only
 * while id is non-null and merging another request's non-null id in update.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressDeleteRequest extends BaseEntity {
    public static User_addressDeleteRequest instance;

    /**
     * Lazily creates and then reuses one shared instance.
     */
    public static User_addressDeleteRequest getInstance() {
        if (instance == null) {
            instance = new User_addressDeleteRequest();
        }
        return instance;
    }

    public User_addressDeleteRequest() {
    }

    public User_addressDeleteRequest(String entityString) {
        fromJson(entityString);
    }

    public User_addressDeleteRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String id;

    public User_addressDeleteRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // For a JSONObject without id this stores an empty string, because optString returns an
        // empty default instead of null.
        if (null != json.optString("id")) {
            this.setId(json.optString("id"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (null != id) {
                json.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public User_addressDeleteRequest update(User_addressDeleteRequest entity) {

        // A null id in entity leaves the current id in place; a null entity throws
        // NullPointerException.
        if (null != entity.getId()) {
            this.setId(entity.getId());
        }

        return this;
    }
}
