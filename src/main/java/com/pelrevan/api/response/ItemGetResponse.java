/*
 * Wraps one parsed reply: an ItemGetData block plus result and status text. fromJson loads it,
 * toJson rebuilds a JSONObject from the fields that are set, and update layers another reply's
 * non-null fields over this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.ItemGetData;

import org.json.JSONException;
import org.json.JSONObject;

//获取项目
public class ItemGetResponse extends BaseEntity {

    public static ItemGetResponse instance;

    /**
     * Returns one shared object, building it only while instance is still null.
     */
    public static ItemGetResponse getInstance() {
        if (instance == null) {
            instance = new ItemGetResponse();
        }
        return instance;
    }

    //data
    public ItemGetData data;
    //result
    public String result;
    //状态
    public String status;


    public ItemGetResponse() {

    }

    public ItemGetResponse(JSONObject obj) {
        fromJson(obj);
    }

    public ItemGetResponse(String data) {
        fromJson(data);
    }

    @Override
    public ItemGetResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // Always assigned a new ItemGetData, so data is non-null after a parse completes and
        // toJson then always writes a data key.
        this.data = new ItemGetData(obj.optJSONObject("data"));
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
                mObj.put("data", this.data.toJson());
            }
            if (this.result != null) {
                mObj.put("result", this.result);
            }
            if (this.status != null) {
                mObj.put("status", this.status);
            }
        } catch (JSONException e) {
            // A JSONException is printed and swallowed; the caller still gets the keys that were
            // put before the failure.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Example: with result "0" and status "1" here, a response with result "ok" and status null
     * leaves result "ok" and status "1".
     */
    public ItemGetResponse update(ItemGetResponse response) {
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
