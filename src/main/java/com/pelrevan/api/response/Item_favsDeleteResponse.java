/*
 * Holds one parsed reply whose data, result and status are strings. fromJson fills them from JSON,
 * toJson writes back the set ones, and update copies non-null values from another reply into this
 * one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//移除收藏
public class Item_favsDeleteResponse extends BaseEntity {

    public static Item_favsDeleteResponse instance;

    /**
     * First call creates the object; later calls reuse it unless the public instance field has
     * been reassigned.
     */
    public static Item_favsDeleteResponse getInstance() {
        if (instance == null) {
            instance = new Item_favsDeleteResponse();
        }
        return instance;
    }

    //data
    public String data;
    //result
    public String result;
    //状态
    public String status;


    public Item_favsDeleteResponse() {

    }

    /**
     * Ignores the null that fromJson returns for null input, leaving all fields null.
     */
    public Item_favsDeleteResponse(JSONObject obj) {
        fromJson(obj);
    }

    public Item_favsDeleteResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsDeleteResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // Because optString returns "" for a missing key, this branch is always taken and data is
        // never null after a parse.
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
            // The exception is printed only; the method still returns the object built so far.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Example: result "1" here and "0" in response gives "0"; a null status in response keeps the
     * status here.
     */
    public Item_favsDeleteResponse update(Item_favsDeleteResponse response) {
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
