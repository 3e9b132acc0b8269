/*
 * Holds one string, id, and maps it to and from an org.json JSONObject; fromJson fills it, toJson
 * emits it only when non-null, and update merges in another request's non-null id.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGetRequest extends BaseEntity {
    public static UserGetRequest instance;

    public static UserGetRequest getInstance() {
        if (instance == null) {
            instance = new UserGetRequest();
        }
        return instance;
    }

    public UserGetRequest() {
    }

    public UserGetRequest(String entityString) {
        fromJson(entityString);
    }

    public UserGetRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String id;

    public UserGetRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // Because optString returns an empty string when id is absent, this branch runs for any
        // non-null json and does not leave id null.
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

    /**
     * The argument must not be null; a null id in it leaves this id unchanged, so merging an empty
     * request into one holding "7" keeps "7".
     */
    public UserGetRequest update(UserGetRequest entity) {

        if (null != entity.getId()) {
            this.setId(entity.getId());
        }

        return this;
    }
}
