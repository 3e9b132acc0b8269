/*
 * Represents the reply to closing an order's trade, where data, result and status are all strings.
 * fromJson reads the three keys, toJson writes back whichever are non-null, and update copies
 * across another reply's set fields; getInstance gives out one shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.order_close)关闭交易 返回响应
**/

public class OrderOrderCloseResponse extends BaseEntity {

    public String data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Null until getInstance runs; then it is the object every caller gets.
     */
    public static OrderOrderCloseResponse instance;
    public static OrderOrderCloseResponse getInstance() {
        if (instance == null) {
            instance = new OrderOrderCloseResponse();
        }
        return instance;
    }

    public OrderOrderCloseResponse() { }
    public OrderOrderCloseResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderOrderCloseResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderOrderCloseResponse fromJson(JSONObject json) {
        // A null reply returns null and keeps the existing fields.
        if (json == null) {
            return null;
        }
		// optString turns whatever sits under "data" into text, gives "" when it is missing and
		// never returns null, so this always assigns.
		if (json.optString("data") != null) {
            data = json.optString("data");
        }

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
            // data goes out as a JSON string even if it was parsed from an object or number.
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
            e.printStackTrace();
        }
        return json;
    }

    public OrderOrderCloseResponse update(OrderOrderCloseResponse another) {
		// another must not be null; null values in it are skipped.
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
