/*
 * Carries the reply to a message list request: data is parsed into MessageListsData, and result
 * and status are kept as strings. fromJson reads a JSONObject into the fields, toJson nests
 * data.toJson() with the two strings, and update copies across any fields another has set.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.MessageListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (message.lists)获取站内信列表 返回响应
**/

public class MessageListsResponse extends BaseEntity {

    public MessageListsData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static MessageListsResponse instance;
    /**
     * Returns the same lazily created object on each call, so callers that use it share one set of
     * fields.
     */
    public static MessageListsResponse getInstance() {
        if (instance == null) {
            instance = new MessageListsResponse();
        }
        return instance;
    }

    public MessageListsResponse() { }
    public MessageListsResponse(JSONObject json) {
        fromJson(json);
    }
    public MessageListsResponse(String json) {
        fromJson(json);
    }

    @Override
    public MessageListsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// Replaces data on every parse, even when the reply has no "data" object and optJSONObject
		// yields null.
		data = new MessageListsData(json.optJSONObject("data"));

        // optString never returns null, so each parse overwrites result, with "" when the key is
        // absent.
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
            e.printStackTrace();
        }
        return json;
    }

    public MessageListsResponse update(MessageListsResponse another) {
		// another must be non-null; its null fields leave ours unchanged.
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
