/*
 * Holds the reply to confirming an order's trade, with data, result and status kept as plain
 * strings. Input passes through fromJson and output through toJson, and update merges another
 * reply's non-null fields into this one; getInstance returns a lazily made shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.order_confirm)确认交易 返回响应
**/

public class OrderOrderConfirmResponse extends BaseEntity {

    public String data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static OrderOrderConfirmResponse instance;
    /**
     * Same object for every caller once made, so fields written through it are visible to all.
     */
    public static OrderOrderConfirmResponse getInstance() {
        if (instance == null) {
            instance = new OrderOrderConfirmResponse();
        }
        return instance;
    }

    public OrderOrderConfirmResponse() { }
    public OrderOrderConfirmResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderOrderConfirmResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderOrderConfirmResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// A nested object or number under "data" is stored as its text; a missing key stores "".
		if (json.optString("data") != null) {
            data = json.optString("data");
        }

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }

        // Returned so that parsing can be chained; the JSONObject constructor ignores it.
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (data != null) {
                json.put("data", data);
            }

            if (result != null) {
                json.put("result", result);
            }

            if (status != null) {
                json.put("status", status);
            }

        } catch (JSONException e) {
            // The exception is only printed; the caller gets the partly built JSONObject.
            e.printStackTrace();
        }
        return json;
    }

    public OrderOrderConfirmResponse update(OrderOrderConfirmResponse another) {
		// Null fields in another leave this object's values in place; another must not be null.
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
