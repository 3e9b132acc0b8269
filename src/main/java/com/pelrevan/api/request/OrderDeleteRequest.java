/*
 * Wraps the order id sent to delete an order, converting it to and from JSON and merging updates.
 * getInstance shares one request that is created on first use.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除订单
 */
public class OrderDeleteRequest extends BaseEntity{

public static OrderDeleteRequest instance;

/**
 * Lazily creates the shared request and returns that same object afterwards.
 */
public static OrderDeleteRequest getInstance() {
    if (instance == null) {
        instance = new OrderDeleteRequest();
    }
    return instance;
}

   public  String   id;    //订单id





    public OrderDeleteRequest() {
    }

    public OrderDeleteRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public OrderDeleteRequest(String data) {
        fromJson(data);
    }

    @Override
    public OrderDeleteRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
      if (jsonObject.optString("id") != null) {
            id =  jsonObject.optString("id");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (id != null) {
                   jsonObject.put("id", id);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null id in data leaves this one unchanged; data itself must not be null.
     */
    public OrderDeleteRequest update(OrderDeleteRequest data) {
  if (data.id != null) {
            this.id = data.id;
        }
        return this;
    }

}
