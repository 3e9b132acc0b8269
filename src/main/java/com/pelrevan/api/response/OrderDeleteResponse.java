/*
 * Represents the reply to deleting an order, where data, result and status are all plain strings.
 * fromJson copies the three keys from a JSONObject, toJson writes back the non-null ones, and
 * update overlays another reply's non-null values; getInstance shares one lazily created object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (order.delete)删除order 返回响应
**/

public class OrderDeleteResponse extends BaseEntity {

    public String data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    public static OrderDeleteResponse instance;
    public static OrderDeleteResponse getInstance() {
        if (instance == null) {
            instance = new OrderDeleteResponse();
        }
        return instance;
    }

    public OrderDeleteResponse() { }
    public OrderDeleteResponse(JSONObject json) {
        fromJson(json);
    }
    public OrderDeleteResponse(String json) {
        fromJson(json);
    }

    @Override
    public OrderDeleteResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// Unlike the replies with a data object, data here is taken as text: a nested object or
		// number is stored in its string form, and a missing key gives "".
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
            // Written as a string, so a reply that held an object under "data" comes back as a
            // quoted string.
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

    public OrderDeleteResponse update(OrderDeleteResponse another) {
		// another must not be null; its null fields leave these unchanged.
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
