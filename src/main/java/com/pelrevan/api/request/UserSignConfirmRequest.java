/*
 * Holds three strings, account_id, from and order_id, and converts them to and from an org.json
 * JSONObject. fromJson fills each from the key of the same name, toJson writes only those that are
 * non-null, and update merges another request's non-null values into this one.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignConfirmRequest extends BaseEntity {
    public static UserSignConfirmRequest instance;

    /**
     * Lazily creates one shared instance and returns it on every later call.
     */
    public static UserSignConfirmRequest getInstance() {
        if (instance == null) {
            instance = new UserSignConfirmRequest();
        }
        return instance;
    }

    public UserSignConfirmRequest() {
    }

    public UserSignConfirmRequest(String entityString) {
        fromJson(entityString);
    }

    public UserSignConfirmRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String account_id;

    public String from;

    public String order_id;

    /**
     * Null json returns null; otherwise all three fields are set, with an absent key giving an
     * empty string through optString's default.
     */
    public UserSignConfirmRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        if (null != json.optString("account_id")) {
            this.setAccount_id(json.optString("account_id"));
        }
        if (null != json.optString("from")) {
            this.setFrom(json.optString("from"));
        }
        if (null != json.optString("order_id")) {
            this.setOrder_id(json.optString("order_id"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Skipping null fields means a request with only order_id set serialises to a one-key
            // object.
            if (null != account_id) {
                json.put("account_id", account_id);
            }
            if (null != from) {
                json.put("from", from);
            }
            if (null != order_id) {
                json.put("order_id", order_id);
            }
        } catch (JSONException e) {
            // The exception is printed and the object built so far is returned.
            e.printStackTrace();
        }
        return json;
    }

    public void setAccount_id(String value) {
        this.account_id = value;
    }

    public String getAccount_id() {
        return this.account_id;
    }

    public void setFrom(String value) {
        this.from = value;
    }

    public String getFrom() {
        return this.from;
    }

    public void setOrder_id(String value) {
        this.order_id = value;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    /**
     * entity must not be null; e.g. merging {from:"a"} into {account_id:"1", from:"b"} yields
     * account_id "1" and from "a".
     */
    public UserSignConfirmRequest update(UserSignConfirmRequest entity) {

        if (null != entity.getAccount_id()) {
            this.setAccount_id(entity.getAccount_id());
        }
        if (null != entity.getFrom()) {
            this.setFrom(entity.getFrom());
        }
        if (null != entity.getOrder_id()) {
            this.setOrder_id(entity.getOrder_id());
        }

        return this;
    }
}
