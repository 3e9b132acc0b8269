/*
 * Holds one parsed reply with data, result and status as strings. fromJson takes them from a
 * JSONObject via optString, toJson writes back the fields that are set, and update merges in
 * non-null values from another reply.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//移除浏览历史
public class Item_historyDeleteResponse extends BaseEntity {

    public static Item_historyDeleteResponse instance;

    /**
     * Creates the object on the first call and returns the cached one afterwards.
     */
    public static Item_historyDeleteResponse getInstance() {
        if (instance == null) {
            instance = new Item_historyDeleteResponse();
        }
        return instance;
    }

    //data
    public String data;
    //result
    public String result;
    //状态
    public String status;


    public Item_historyDeleteResponse() {

    }

    public Item_historyDeleteResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Forwards text input to the String overload of fromJson inherited via BaseEntity.
     */
    public Item_historyDeleteResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyDeleteResponse fromJson(JSONObject obj) {
        if (obj == null) {
            // Null input returns null without touching any field.
            return null;
        }

        // Non-string values are stored as text, so 0 becomes "0" and a missing key becomes "".
        if (obj.optString("data") != null) {
            this.data = obj.optString("data");
        }
        if (obj.optString("result") != null) {
            this.result = obj.optString("result");
        }
        if (obj.optString("status") != null) {
            this.status = obj.optString("status");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject mObj = new JSONObject();

        try {
            if (this.data != null) {
                mObj.put("data", this.data);
            }
            if (this.result != null) {
                mObj.put("result", this.result);
            }
            if (this.status != null) {
                mObj.put("status", this.status);
            }
        } catch (JSONException e) {
            // The stack trace is printed and the method goes on to return the partial object.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Example: status "1" here and "0" in response gives "0"; where a field in response is null,
     * the value here is kept.
     */
    public Item_historyDeleteResponse update(Item_historyDeleteResponse response) {
        if (response.data != null) {
            data = response.data;
        }
        if (response.result != null) {
            result = response.result;
        }
        if (response.status != null) {
            status = response.status;
        }
        return this;
    }

}
