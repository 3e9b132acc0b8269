/*
 * Holds one parsed reply with data, result and status kept as strings. fromJson loads them from a
 * JSONObject, toJson emits the non-null ones, and update overwrites fields with non-null values
 * from another reply.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//增加收藏
public class Item_favsAddResponse extends BaseEntity {

    public static Item_favsAddResponse instance;

    /**
     * Builds the shared object once and returns it on each later call.
     */
    public static Item_favsAddResponse getInstance() {
        if (instance == null) {
            instance = new Item_favsAddResponse();
        }
        return instance;
    }

    //data
    public String data;
    //result
    public String result;
    //状态
    public String status;


    public Item_favsAddResponse() {

    }

    public Item_favsAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Text input is routed to the String overload of fromJson that comes from BaseEntity.
     */
    public Item_favsAddResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsAddResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optString converts numbers and booleans to text, so 1 is stored as "1" and true as
        // "true"; an absent key gives "".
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
            // On a put failure, the stack trace is printed and the partial object is returned.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * response must be non-null; its fields replace these only where they are non-null.
     */
    public Item_favsAddResponse update(Item_favsAddResponse response) {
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
