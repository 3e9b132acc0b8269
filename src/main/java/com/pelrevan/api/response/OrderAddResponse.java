/*
 * Wraps the reply to placing an order: OrderAddData in data, plus result and status strings.
 * Parsing goes through fromJson and serialising through toJson, and update merges a newer reply
 * into an existing one; getInstance lazily builds one shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderAddData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.add)订单下单 返回响应
**/

public class OrderAddResponse extends BaseEntity {

    public OrderAddData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static OrderAddResponse instance;
    public static OrderAddResponse getInstance() {
        if (instance == null) {
            instance = new OrderAddResponse();
        }
        return instance;
    }

    public OrderAddResponse() { }
    public OrderAddResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderAddResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderAddResponse fromJson(JSONObject json) {
        // Returns null on null input; otherwise returns this so calls can be chained.
        if (json == null) {
            return null;
        }
		// Rebuilt on each parse, even if "data" is absent and optJSONObject gives null.
		data = new OrderAddData(json.optJSONObject("data"));

        // The null test never fails under org.json, because optString returns "" for a missing or
        // null value.
        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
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
            // The JSONException is only printed; the partly filled object is still returned.
            e.printStackTrace();
        }
        return json;
    }

    public OrderAddResponse update(OrderAddResponse another) {
		// Null fields in another keep the current values; another itself must not be null.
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
