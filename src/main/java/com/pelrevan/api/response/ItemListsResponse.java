/*
 * Represents one parsed reply with an ItemListsData block and result and status strings. fromJson
 * builds the fields from a JSONObject, toJson turns the non-null fields back into one, and update
 * overlays another reply's non-null fields.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.ItemListsData;

import org.json.JSONException;
import org.json.JSONObject;

//项目列表
public class ItemListsResponse extends BaseEntity {

    public static ItemListsResponse instance;

    /**
     * Lazily creates and then reuses a single object stored in the public static instance field.
     */
    public static ItemListsResponse getInstance() {
        if (instance == null) {
            instance = new ItemListsResponse();
        }
        return instance;
    }

    //data
    public ItemListsData data;
    //result
    public String result;
    //状态
    public String status;


    public ItemListsResponse() {

    }

    /**
     * The return value of fromJson is ignored here, so a null obj yields an object whose fields
     * are all null rather than a null reference.
     */
    public ItemListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    public ItemListsResponse(String data) {
        fromJson(data);
    }

    @Override
    public ItemListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // A new ItemListsData replaces any earlier one on each parse, even when the reply has no
        // data key.
        this.data = new ItemListsData(obj.optJSONObject("data"));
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
            // The exception is only printed, so a partial JSONObject may be returned.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * The data reference is shared with response after the merge, so later changes through either
     * object are seen by both.
     */
    public ItemListsResponse update(ItemListsResponse response) {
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
