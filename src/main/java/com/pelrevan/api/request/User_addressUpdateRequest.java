/*
 * Pairs an id string with a User_addressTable under the key data and converts both to and from an
 * org.json JSONObject. fromJson builds the table from the nested object and reads id, toJson
 * writes each only when non-null, and update merges another request's non-null values.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.User_addressTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressUpdateRequest extends BaseEntity {
    public static User_addressUpdateRequest instance;

    public static User_addressUpdateRequest getInstance() {
        if (instance == null) {
            instance = new User_addressUpdateRequest();
        }
        return instance;
    }

    public User_addressUpdateRequest() {
    }

    public User_addressUpdateRequest(String entityString) {
        fromJson(entityString);
    }

    public User_addressUpdateRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public User_addressTable data;

    public String id;

    public User_addressUpdateRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // The table is rebuilt on every call; if data is missing, optJSONObject yields null and
        // the constructor gets that null.
        data = new User_addressTable(json.optJSONObject("data"));
        // id becomes an empty string when the key is absent, since optString defaults to empty
        // text.
        if (null != json.optString("id")) {
            this.setId(json.optString("id"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (null != data) {
                json.put("data", data.toJson());
            }
            if (null != id) {
                json.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setData(User_addressTable value) {
        this.data = value;
    }

    public User_addressTable getData() {
        return this.data;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public User_addressUpdateRequest update(User_addressUpdateRequest entity) {

        // Each field is merged on its own, so an entity with only id set changes id and keeps the
        // current table; a merged table is shared by reference.
        if (null != entity.getData()) {
            this.setData(entity.getData());
        }
        if (null != entity.getId()) {
            this.setId(entity.getId());
        }

        return this;
    }
}
