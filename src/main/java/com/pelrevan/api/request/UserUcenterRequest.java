/*
 * Has no fields: fromJson reads nothing from its input, toJson returns a new empty JSONObject on
 * each call, and update leaves this object as it is.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class UserUcenterRequest extends BaseEntity {
    public static UserUcenterRequest instance;

    public static UserUcenterRequest getInstance() {
        if (instance == null) {
            instance = new UserUcenterRequest();
        }
        return instance;
    }

    public UserUcenterRequest() {
    }

    public UserUcenterRequest(String entityString) {
        fromJson(entityString);
    }

    public UserUcenterRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Returns null for a null argument and this for anything else.
     */
    public UserUcenterRequest fromJson(JSONObject json) {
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
     * entity is never dereferenced, so a null argument is accepted.
     */
    public UserUcenterRequest update(UserUcenterRequest entity) {
        return this;
    }
}
