/*
 * Wraps one UserTable under the key user and converts it to and from an org.json JSONObject,
 * handing the nested conversion to UserTable's JSONObject constructor and its toJson.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateRequest extends BaseEntity {
    public static UserUpdateRequest instance;

    public static UserUpdateRequest getInstance() {
        if (instance == null) {
            instance = new UserUpdateRequest();
        }
        return instance;
    }

    public UserUpdateRequest() {
    }

    public UserUpdateRequest(String entityString) {
        fromJson(entityString);
    }

    public UserUpdateRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public UserTable user;

    public UserUpdateRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // optJSONObject gives null when user is absent or not an object, and that null is passed
        // as is to the UserTable constructor; user is replaced on every call with non-null json.
        user = new UserTable(json.optJSONObject("user"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (null != user) {
                json.put("user", user.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setUser(UserTable value) {
        this.user = value;
    }

    public UserTable getUser() {
        return this.user;
    }

    public UserUpdateRequest update(UserUpdateRequest entity) {

        // Copies the reference, not the table, so both requests then share one UserTable.
        if (null != entity.getUser()) {
            this.setUser(entity.getUser());
        }

        return this;
    }
}
