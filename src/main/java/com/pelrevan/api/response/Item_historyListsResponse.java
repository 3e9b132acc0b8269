/*
 * Represents one parsed reply: an Item_historyListsData block with result and status text.
 * fromJson reads a JSONObject into these fields, toJson writes the non-null ones to a new
 * JSONObject, and update merges a second reply's non-null fields into this object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Item_historyListsData;

import org.json.JSONException;
import org.json.JSONObject;

//浏览历史列表
public class Item_historyListsResponse extends BaseEntity {

    public static Item_historyListsResponse instance;

    /**
     * Single lazily created object; because the field is public and unsynchronised, any code can
     * swap it.
     */
    public static Item_historyListsResponse getInstance() {
        if (instance == null) {
            instance = new Item_historyListsResponse();
        }
        return instance;
    }

    //data
    public Item_historyListsData data;
    //result
    public String result;
    //状态
    public String status;


    public Item_historyListsResponse() {

    }

    /**
     * A null obj leaves all fields null here, as the null result of fromJson is not used.
     */
    public Item_historyListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    public Item_historyListsResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // A new Item_historyListsData is always built, even from a null optJSONObject result, so
        // data is non-null after a completed parse.
        this.data = new Item_historyListsData(obj.optJSONObject("data"));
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
            // The exception is printed and swallowed rather than passed to the caller.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * response must be non-null; its data replaces this one by reference only when non-null.
     */
    public Item_historyListsResponse update(Item_historyListsResponse response) {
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
