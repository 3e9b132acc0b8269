/*
 * Holds one parsed reply made of a nested IndexGetData block plus result and status strings.
 * fromJson fills the fields from a JSONObject, toJson writes the fields that are set back out, and
 * update merges another reply into this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.IndexGetData;

import org.json.JSONException;
import org.json.JSONObject;

//首页信息
public class IndexGetResponse extends BaseEntity {

    public static IndexGetResponse instance;

    /**
     * Creates the shared object on the first call and returns that same object afterwards; because
     * instance is public, other code may replace or clear it, and the next call then builds a new
     * one.
     */
    public static IndexGetResponse getInstance() {
        if (instance == null) {
            instance = new IndexGetResponse();
        }
        return instance;
    }

    //data
    public IndexGetData data;
    //result
    public String result;
    //状态
    public String status;


    public IndexGetResponse() {

    }

    public IndexGetResponse(JSONObject obj) {
        fromJson(obj);
    }

    public IndexGetResponse(String data) {
        fromJson(data);
    }

    @Override
    public IndexGetResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // Rebuilt on every parse. A missing or non-object data key makes optJSONObject give null,
        // and that null is passed on to the IndexGetData constructor.
        this.data = new IndexGetData(obj.optJSONObject("data"));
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
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Copies only the non-null fields of response, which must itself be non-null; data is shared
     * by reference, not copied.
     */
    public IndexGetResponse update(IndexGetResponse response) {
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
