/*
 * Wraps the reply to paying for an order: OrderPayData in data, plus result and status strings. A
 * JSONObject is read by fromJson and written out again by toJson, and a later reply can be merged
 * with update; getInstance supplies one shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderPayData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.pay)订单支付 返回响应
**/

public class OrderPayResponse extends BaseEntity {

    public OrderPayData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static OrderPayResponse instance;
    /**
     * Lazily creates the shared object on the first call and returns it on every call after.
     */
    public static OrderPayResponse getInstance() {
        if (instance == null) {
            instance = new OrderPayResponse();
        }
        return instance;
    }

    public OrderPayResponse() { }
    public OrderPayResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderPayResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderPayResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// Built even when "data" is missing, with optJSONObject passing null to OrderPayData.
		data = new OrderPayData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        // org.json's optString never yields null, so status becomes "" when the key is absent.
        if (json.optString("status") != null) {
            status = json.optString("status");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Only non-null fields become keys; data is nested through OrderPayData.toJson.
            if (data != null) {
                json.put("data", data.toJson());
            }

            if (result != null) {
                json.put("result", result);
            }

            if (status != null) {
                json.put("status", status);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public OrderPayResponse update(OrderPayResponse another) {
		// another must be non-null; data is taken by reference.
		if (another.data != null) {
            this.data = another.data;
        }

        if (another.result != null) {
            this.result = another.result;
        }

        if (another.status != null) {
            this.status = another.status;
        }

        return this;
    }
}
