/*
 * Keeps one parsed reply: an Item_favsListsData block plus result and status strings. fromJson
 * populates the fields, toJson writes the non-null ones back, and update merges non-null fields
 * from another reply, often into the object from getInstance.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Item_favsListsData;

import org.json.JSONException;
import org.json.JSONObject;

//收藏项目列表
public class Item_favsListsResponse extends BaseEntity {

    public static Item_favsListsResponse instance;

    /**
     * Lazy single object: created when instance is null, otherwise returned as is.
     */
    public static Item_favsListsResponse getInstance() {
        if (instance == null) {
            instance = new Item_favsListsResponse();
        }
        return instance;
    }

    //data
    public Item_favsListsData data;
    //result
    public String result;
    //状态
    public String status;


    public Item_favsListsResponse() {

    }

    public Item_favsListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Passes the raw text to the inherited String overload of fromJson.
     */
    public Item_favsListsResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // Replaced with a new Item_favsListsData on each parse; when data is missing or is not an
        // object, the constructor receives null.
        this.data = new Item_favsListsData(obj.optJSONObject("data"));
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
            // Failures while building are printed and swallowed.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Assigns references, not copies, so after the merge both objects share the same data
     * instance.
     */
    public Item_favsListsResponse update(Item_favsListsResponse response) {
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
