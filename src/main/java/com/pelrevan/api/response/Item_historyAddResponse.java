/*
 * Keeps one parsed reply as three strings: data, result and status. fromJson reads the keys as
 * text, toJson writes the non-null fields back, and update overlays another reply's non-null
 * fields onto this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//添加到浏览历史
public class Item_historyAddResponse extends BaseEntity {

    public static Item_historyAddResponse instance;

    /**
     * Returns a single lazily built object held in the public instance field.
     */
    public static Item_historyAddResponse getInstance() {
        if (instance == null) {
            instance = new Item_historyAddResponse();
        }
        return instance;
    }

    //data
    public String data;
    //result
    public String result;
    //状态
    public String status;


    public Item_historyAddResponse() {

    }

    /**
     * The value returned by fromJson is discarded, so a null obj still produces an object, with
     * all fields null.
     */
    public Item_historyAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    public Item_historyAddResponse(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyAddResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // An absent key gives "" from optString, so all three fields hold strings after any parse.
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
            // put errors are printed; the JSONObject built up to that point is still returned.
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Because parsed fields are never null, merging a parsed reply replaces data, result and
     * status alike; response must not be null.
     */
    public Item_historyAddResponse update(Item_historyAddResponse response) {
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
