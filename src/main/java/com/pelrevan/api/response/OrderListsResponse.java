/*
 * Carries the reply to an order list request: OrderListsData under data, with result and status
 * strings. The JSON constructors go through fromJson, toJson writes the non-null fields back out
 * with data nested, and update overlays another reply; getInstance keeps one shared copy.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.lists)获取order列表 返回响应
**/

public class OrderListsResponse extends BaseEntity {

    public OrderListsData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static OrderListsResponse instance;
    /**
     * Builds the shared object on first use and returns that same object on every call after.
     */
    public static OrderListsResponse getInstance() {
        if (instance == null) {
            instance = new OrderListsResponse();
        }
        return instance;
    }

    public OrderListsResponse() { }
    public OrderListsResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderListsResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderListsResponse fromJson(JSONObject json) {
        // Null input returns null and changes no field.
        if (json == null) {
            return null;
        }
		data = new OrderListsData(json.optJSONObject("data"));

        // For {"status":"0"} result is set to "" because optString fills missing keys with "".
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
            // A null data is omitted; otherwise its own toJson output is nested under "data".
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

    public OrderListsResponse update(OrderListsResponse another) {
		// Values are taken from another only when non-null; data ends up shared by reference.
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
