/*
 * Wraps a single id string and converts it to and from an org.json JSONObject, omitting it on
 * output while it is null and merging it from another instance in update.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrder_pdfRequest extends BaseEntity {
    public static UserOrder_pdfRequest instance;

    public static UserOrder_pdfRequest getInstance() {
        if (instance == null) {
            instance = new UserOrder_pdfRequest();
        }
        return instance;
    }

    public UserOrder_pdfRequest() {
    }

    public UserOrder_pdfRequest(String entityString) {
        fromJson(entityString);
    }

    public UserOrder_pdfRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String id;

    /**
     * A null json returns null without touching id; when this is called from a constructor that
     * null is discarded and id stays null.
     */
    public UserOrder_pdfRequest fromJson(JSONObject json) {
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
     * Takes the other request's id only when it is non-null; passing a null request throws
     * NullPointerException.
     */
    public UserOrder_pdfRequest update(UserOrder_pdfRequest entity) {

        if (null != entity.getId()) {
            this.setId(entity.getId());
        }

        return this;
    }
}
