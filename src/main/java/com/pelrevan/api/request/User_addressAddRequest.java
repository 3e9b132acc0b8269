/*
 * Wraps one User_addressTable under the key data; parsing builds it from the nested JSONObject,
 * serialising nests its toJson output, and update adopts another request's non-null table.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.User_addressTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressAddRequest extends BaseEntity {
    public static User_addressAddRequest instance;

    public static User_addressAddRequest getInstance() {
        if (instance == null) {
            instance = new User_addressAddRequest();
        }
        return instance;
    }

    public User_addressAddRequest() {
    }

    public User_addressAddRequest(String entityString) {
        fromJson(entityString);
    }

    public User_addressAddRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public User_addressTable data;

    public User_addressAddRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // A fresh table is built on each call even when data is missing, in which case
        // optJSONObject hands the constructor null.
        data = new User_addressTable(json.optJSONObject("data"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Null data is left out, so the output is an empty object until a table is set.
            if (null != data) {
                json.put("data", data.toJson());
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

    public User_addressAddRequest update(User_addressAddRequest entity) {

        // entity must be non-null; the table reference itself is stored, so later edits through
        // either request affect both.
        if (null != entity.getData()) {
            this.setData(entity.getData());
        }

        return this;
    }
}
