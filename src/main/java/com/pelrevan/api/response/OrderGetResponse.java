/*
 * Models the reply to fetching one order's details, with OrderGetData in data and result and
 * status as text. fromJson fills the fields, toJson turns them back into a JSONObject, and update
 * merges another reply into this one; getInstance hands out a single shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderGetData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.get)获取order详情 返回响应
**/

public class OrderGetResponse extends BaseEntity {

    public OrderGetData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Lazily set by getInstance and then returned to every caller.
     */
    public static OrderGetResponse instance;
    public static OrderGetResponse getInstance() {
        if (instance == null) {
            instance = new OrderGetResponse();
        }
        return instance;
    }

    public OrderGetResponse() { }
    public OrderGetResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderGetResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderGetResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// Assigned on every non-null parse, even when the reply has no "data" object and null is
		// passed on.
		data = new OrderGetData(json.optJSONObject("data"));

        // With org.json a missing "result" turns into "", never null, so this branch always runs.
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
            // Printing is the only handling of a JSONException; the keys added so far are still
            // returned.
            e.printStackTrace();
        }
        return json;
    }

    public OrderGetResponse update(OrderGetResponse another) {
		// another must not be null; its null fields keep this object's values.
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
