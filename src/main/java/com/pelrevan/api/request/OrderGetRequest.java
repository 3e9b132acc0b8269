/*
 * Carries one id value between a JSONObject and a field. fromJson reads it and returns this, or
 * null for null input; toJson emits it only when non-null; and update overwrites it from another
 * instance when that one's id is set.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGetRequest extends BaseEntity {

    public static OrderGetRequest instance;

    public static OrderGetRequest getInstance() {
        if (instance == null) {
            instance = new OrderGetRequest();
        }
        return instance;
    }

    public String id;

    public OrderGetRequest() {
    }

    public OrderGetRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderGetRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderGetRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        // optString gives an empty string for a missing key and turns non-string values into text,
        // so an object without the key still replaces id with an empty string.
        if (jObject.optString("id") != null) {
            this.id = jObject.optString("id");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.id != null)
            {
                jObject.put("id", this.id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderGetRequest update(OrderGetRequest ins){
        if (ins.id != null) {
            this.id = ins.id;
        }
        return this;
    }
}
