/*
 * Keeps one parsed reply as an ItemGet_search_configData block plus result and status strings.
 * Parsing goes through fromJson, serialising through toJson, and update copies the non-null fields
 * of a second reply into this object, which can be the shared one from getInstance.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.ItemGet_search_configData;

import org.json.JSONException;
import org.json.JSONObject;

//获取搜索条件
public class ItemGet_search_configResponse extends BaseEntity {

    public static ItemGet_search_configResponse instance;

    /**
     * The same object is handed out on every call once created; reassigning the public instance
     * field changes what later calls return.
     */
    public static ItemGet_search_configResponse getInstance() {
        if (instance == null) {
            instance = new ItemGet_search_configResponse();
        }
        return instance;
    }

    //data
    public ItemGet_search_configData data;
    //result
    public String result;
    //状态
    public String status;


    public ItemGet_search_configResponse() {

    }

    public ItemGet_search_configResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Parses the text through the inherited String overload of fromJson; any return value is
     * discarded.
     */
    public ItemGet_search_configResponse(String data) {
        fromJson(data);
    }

    @Override
    public ItemGet_search_configResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // The data key is read with optJSONObject, so a value that is not an object reaches the
        // ItemGet_search_configData constructor as null.
        this.data = new ItemGet_search_configData(obj.optJSONObject("data"));
        if (obj.optString("result") != null) {
            this.result = obj.optString("result");
        }
        // The condition always passes, because optString turns an absent key into an empty string.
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
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Merges by field: for each field, the value in response wins if it is non-null, otherwise the
     * current value stays; response must not be null.
     */
    public ItemGet_search_configResponse update(ItemGet_search_configResponse response) {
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
