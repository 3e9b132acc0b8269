/*
 * Carries one id string and moves it between this object and an org.json JSONObject; toJson leaves
 * the key out while id is null, and update copies over a non-null id from another request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressGetRequest extends BaseEntity {
    public static User_addressGetRequest instance;

    public static User_addressGetRequest getInstance() {
        if (instance == null) {
            instance = new User_addressGetRequest();
        }
        return instance;
    }

    public User_addressGetRequest() {
    }

    public User_addressGetRequest(String entityString) {
        fromJson(entityString);
    }

    public User_addressGetRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String id;

    /**
     * Returns null for null json; any other input sets id, to an empty string when the key is
     * absent.
     */
    public User_addressGetRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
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
     * E.g. merging a request with id "12" into one holding "5" leaves "12"; a null id leaves "5".
     */
    public User_addressGetRequest update(User_addressGetRequest entity) {

        if (null != entity.getId()) {
            this.setId(entity.getId());
        }

        return this;
    }
}
