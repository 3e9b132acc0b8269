/*
 * Carries one parsed reply whose data, result and status are all strings. fromJson reads them with
 * optString, toJson writes back those that are non-null, and update copies another reply's
 * non-null values into this object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

//查看项目协议
public class ItemSee_item_agreementResponse extends BaseEntity {

    public static ItemSee_item_agreementResponse instance;

    /**
     * The first call builds the object; later calls return the cached one until the public
     * instance field is reassigned or cleared.
     */
    public static ItemSee_item_agreementResponse getInstance() {
        if (instance == null) {
            instance = new ItemSee_item_agreementResponse();
        }
        return instance;
    }

    //data
    public String data;
    //result
    public String result;
    //状态
    public String status;


    public ItemSee_item_agreementResponse() {

    }

    public ItemSee_item_agreementResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * The String form forwards to the inherited fromJson overload for text input.
     */
    public ItemSee_item_agreementResponse(String data) {
        fromJson(data);
    }

    @Override
    public ItemSee_item_agreementResponse fromJson(JSONObject obj) {
        // On null input, nothing is changed and null is returned, so a chained call on the result
        // would fail.
        if (obj == null) {
            return null;
        }

        // A non-string data value is stored as its text form; for example, a nested object becomes
        // its JSON text.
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
            e.printStackTrace();
        }

        return mObj;
    }

    /**
     * Since a parse leaves empty strings, not nulls, in absent fields, a merged parsed reply
     * replaces every field here.
     */
    public ItemSee_item_agreementResponse update(ItemSee_item_agreementResponse response) {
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
