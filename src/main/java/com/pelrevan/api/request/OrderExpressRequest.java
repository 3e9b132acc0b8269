/*
 * Holds a single order_id parameter and converts it to and from org.json objects. fromJson fills
 * the field from a JSONObject and returns this, and toJson writes the field back only when it is
 * set. update merges another instance's non-null value into this one, and getInstance hands out
 * one lazily created instance that callers share.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderExpressRequest extends BaseEntity {

    public static OrderExpressRequest instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * any field set through it is seen by every caller.
     */
    public static OrderExpressRequest getInstance() {
        if (instance == null) {
            instance = new OrderExpressRequest();
        }
        return instance;
    }

    public String order_id;

    public OrderExpressRequest() {
    }

    public OrderExpressRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderExpressRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderExpressRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("order_id") != null) {
            this.order_id = jObject.optString("order_id");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.order_id != null)
            {
                jObject.put("order_id", this.order_id);
            }

        } catch (JSONException e) {
            // A failure in put is only printed, and the caller still gets the object, which may be
            // empty.
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderExpressRequest update(OrderExpressRequest ins){
        if (ins.order_id != null) {
            this.order_id = ins.order_id;
        }
        return this;
    }
}
