/*
 * Parses and rebuilds the reply to a message delete call: a MessageTable under "data" plus the
 * "result" and "status" strings. The JSON constructors feed fromJson, toJson writes back only the
 * non-null fields, and update merges another reply into this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.MessageTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (message.delete)删除消息 返回响应
**/

public class MessageDeleteResponse extends BaseEntity {

    public MessageTable data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Made on the first getInstance call and returned to every later caller, so its fields are
     * shared by all of them.
     */
    public static MessageDeleteResponse instance;
    public static MessageDeleteResponse getInstance() {
        if (instance == null) {
            instance = new MessageDeleteResponse();
        }
        return instance;
    }

    public MessageDeleteResponse() { }
    public MessageDeleteResponse(JSONObject json) {
        fromJson(json);
    }
    public MessageDeleteResponse(String json) {
        fromJson(json);
    }

    @Override
    public MessageDeleteResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
		// Built even when "data" is missing, in which case optJSONObject passes null to
		// MessageTable.
		data = new MessageTable(json.optJSONObject("data"));

        // org.json's optString returns "" for a missing key, so this test always passes: parsing
        // {"status":"1"} leaves result as "".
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

    public MessageDeleteResponse update(MessageDeleteResponse another) {
		// Only non-null fields of another overwrite these, and data is taken by reference; another
		// must not be null.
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
