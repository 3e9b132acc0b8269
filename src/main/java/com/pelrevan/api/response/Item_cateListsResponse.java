/*
 * Stores one parsed reply: an Item_cateListsData block with result and status text. fromJson reads
 * a JSONObject into the fields, toJson writes the fields that are set into a new JSONObject, and
 * update merges a second reply field by field.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Item_cateListsData;

import org.json.JSONException;
import org.json.JSONObject;

//项目分类列表
public class Item_cateListsResponse extends BaseEntity {

    public static Item_cateListsResponse instance;

    /**
     * Returns the shared object, creating it on first use; the public field can also be set
     * directly by other code.
     */
    public static Item_cateListsResponse getInstance() {
        if (instance == null) {
            instance = new Item_cateListsResponse();
        }
        return instance;
    }

    //data
    public Item_cateListsData data;
    //result
    public String result;
    //状态
    public String status;


    public Item_cateListsResponse() {

    }

    /**
     * A null obj leaves every field null, because the null returned by fromJson is ignored here.
     */
    public Item_cateListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    public Item_cateListsResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_cateListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optJSONObject yields null for a missing or non-object value, and the Item_cateListsData
        // constructor is still called with it.
        this.data = new Item_cateListsData(obj.optJSONObject("data"));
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
            // Errors from put are printed and not rethrown.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Example: if data here is set and response.data is null, data is kept; a non-null
     * response.data replaces it by reference.
     */
    public Item_cateListsResponse update(Item_cateListsResponse response) {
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
