/*
 * Holds one parsed reply with four plain string fields: data, path, result and status. fromJson
 * reads each key as text, toJson writes back the fields that are set, and update merges non-null
 * values from another reply into this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//下载项目协议
public class ItemDown_item_agreementResponse extends BaseEntity {

    public static ItemDown_item_agreementResponse instance;

    /**
     * Lazy accessor: the first call creates the object, and later calls return it until instance
     * is reassigned.
     */
    public static ItemDown_item_agreementResponse getInstance() {
        if (instance == null) {
            instance = new ItemDown_item_agreementResponse();
        }
        return instance;
    }

    //数据
    public String data;
    //路径
    public String path;
    //result
    public String result;
    //状态
    public String status;


    public ItemDown_item_agreementResponse() {

    }

    public ItemDown_item_agreementResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Hands the raw text to the String overload of fromJson that this class inherits through
     * BaseEntity.
     */
    public ItemDown_item_agreementResponse(String data) {
        fromJson(data);
    }

    @Override
    public ItemDown_item_agreementResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optString gives an empty string for an absent key and converts other values to text, so
        // 12 becomes "12"; each of the four fields is therefore set on every parse.
        if (obj.optString("data") != null) {
            this.data = obj.optString("data");
        }
        if (obj.optString("path") != null) {
            this.path = obj.optString("path");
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
            if (this.path != null) {
                mObj.put("path", this.path);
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
     * A parsed reply carries empty strings, not nulls, for absent keys, so merging one overwrites
     * all four fields here; for example, a reply holding only status leaves path as "".
     */
    public ItemDown_item_agreementResponse update(ItemDown_item_agreementResponse response) {
        if (response.data != null) {
            data = response.data;
        }
        if (response.path != null) {
            path = response.path;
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
