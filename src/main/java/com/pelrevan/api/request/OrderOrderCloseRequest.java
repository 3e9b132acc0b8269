/*
 * Holds the id and reason used when closing an order, mapping them between fields and a
 * JSONObject. fromJson fills both from the object's string values, and toJson includes only the
 * non-null ones. update copies any non-null value from another instance, so a partial instance can
 * patch the shared one from getInstance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOrderCloseRequest extends BaseEntity {

    public static OrderOrderCloseRequest instance;

    public static OrderOrderCloseRequest getInstance() {
        if (instance == null) {
            instance = new OrderOrderCloseRequest();
        }
        return instance;
    }

    public String id; //要取消的订单id
    public String reason; //关闭原因

    public OrderOrderCloseRequest() {
    }

    public OrderOrderCloseRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderOrderCloseRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderOrderCloseRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("id") != null) {
            this.id = jObject.optString("id");
        }
        if (jObject.optString("reason") != null) {
            this.reason = jObject.optString("reason");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            // A null field is left out of the output rather than written as JSON null; a
            // JSONException from put is printed, and the object built so far is returned.
            if(this.id != null)
            {
                jObject.put("id", this.id);
            }
            if(this.reason != null)
            {
                jObject.put("reason", this.reason);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderOrderCloseRequest update(OrderOrderCloseRequest ins){
        if (ins.id != null) {
            this.id = ins.id;
        }
        if (ins.reason != null) {
            this.reason = ins.reason;
        }
        return this;
    }
}
