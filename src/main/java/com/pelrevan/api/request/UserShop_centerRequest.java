/*
 * Carries no fields: parsing ignores the JSONObject's content, serialising always yields an empty
 * JSONObject, and merging with another instance changes nothing.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class UserShop_centerRequest extends BaseEntity {
    public static UserShop_centerRequest instance;

    public static UserShop_centerRequest getInstance() {
        if (instance == null) {
            instance = new UserShop_centerRequest();
        }
        return instance;
    }

    public UserShop_centerRequest() {
    }

    public UserShop_centerRequest(String entityString) {
        fromJson(entityString);
    }

    public UserShop_centerRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Null input returns null; any other input returns this with nothing read.
     */
    public UserShop_centerRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        return json;
    }

    /**
     * The argument is not read, so even a null entity returns this.
     */
    public UserShop_centerRequest update(UserShop_centerRequest entity) {
        return this;
    }
}
