/*
 * Holds the reply to a transaction detail request, with data parsed into
 * OrderTransaction_detailData and result and status kept as strings. fromJson fills the fields
 * from a JSONObject, toJson rebuilds one from the non-null fields, and update merges in another
 * reply's set values; getInstance keeps a single shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderTransaction_detailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.transaction_detail)获取交易详细 返回响应
**/

public class OrderTransaction_detailResponse extends BaseEntity {

    public OrderTransaction_detailData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Null until the first getInstance call; every caller then shares this object.
     */
    public static OrderTransaction_detailResponse instance;
    public static OrderTransaction_detailResponse getInstance() {
        if (instance == null) {
            instance = new OrderTransaction_detailResponse();
        }
        return instance;
    }

    public OrderTransaction_detailResponse() { }
    public OrderTransaction_detailResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderTransaction_detailResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderTransaction_detailResponse fromJson(JSONObject json) {
        // Returns null for null input without touching existing fields; otherwise returns this.
        if (json == null) {
            return null;
        }
		data = new OrderTransaction_detailData(json.optJSONObject("data"));

        // For {"result":"ok"} result is "ok" and status "", because optString returns "" for a
        // missing key.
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
            // A JSONException ends the puts early; the keys added so far are still returned.
            e.printStackTrace();
        }
        return json;
    }

    public OrderTransaction_detailResponse update(OrderTransaction_detailResponse another) {
		// Values from another replace ours only when non-null, so a partial reply keeps earlier
		// ones.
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
