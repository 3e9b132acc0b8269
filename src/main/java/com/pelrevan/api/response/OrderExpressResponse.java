/*
 * Holds the reply to an express delivery lookup for an order: OrderExpressData under data and the
 * result and status strings. JSON comes in through the constructors and fromJson and goes out
 * through toJson, and update merges another reply; getInstance returns one shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderExpressData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.express)获取快递信息 返回响应
**/

public class OrderExpressResponse extends BaseEntity {

    public OrderExpressData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static OrderExpressResponse instance;
    public static OrderExpressResponse getInstance() {
        // Not created until first requested; later calls return the same object, so its fields are
        // shared.
        if (instance == null) {
            instance = new OrderExpressResponse();
        }
        return instance;
    }

    public OrderExpressResponse() { }
    public OrderExpressResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderExpressResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderExpressResponse fromJson(JSONObject json) {
        // On null input nothing is parsed and null is returned; the object keeps its current
        // fields.
        if (json == null) {
            return null;
        }
		data = new OrderExpressData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        // optString gives "" when "status" is missing, so status is always overwritten on parse.
        if (json.optString("status") != null) {
            status = json.optString("status");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // data is nested as its own JSONObject via OrderExpressData.toJson; a null data leaves
            // the key out.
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

    public OrderExpressResponse update(OrderExpressResponse another) {
		// Only non-null values from another replace ours, and data is shared by reference.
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
