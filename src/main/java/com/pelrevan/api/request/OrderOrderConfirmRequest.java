/*
 * Wraps the id of an order to confirm. fromJson reads it from a JSONObject, toJson writes it back
 * only when set, and update merges it from another instance. getInstance keeps one lazily created
 * instance in a public static field that callers share.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOrderConfirmRequest extends BaseEntity {

    public static OrderOrderConfirmRequest instance;

    public static OrderOrderConfirmRequest getInstance() {
        if (instance == null) {
            instance = new OrderOrderConfirmRequest();
        }
        return instance;
    }

    public String id;

    public OrderOrderConfirmRequest() {
    }

    public OrderOrderConfirmRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderOrderConfirmRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderOrderConfirmRequest fromJson(JSONObject jObject)
    {
        // Null input returns null and leaves this object unchanged, so a constructor given null
        // builds an instance whose id is still null.
        if (jObject == null) {
            return null;
        }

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
    public OrderOrderConfirmRequest update(OrderOrderConfirmRequest ins){
        // ins must be non-null, or reading its field throws NullPointerException.
        if (ins.id != null) {
            this.id = ins.id;
        }
        return this;
    }
}
