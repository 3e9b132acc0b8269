/*
 * Models the reply to fetching a single message, with a MessageTable in data and result and status
 * as text. A JSONObject flows in through fromJson and out through toJson, and two replies combine
 * through update; getInstance keeps one shared copy.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.MessageTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (message.get)获取单条Message 返回响应
**/

public class MessageGetResponse extends BaseEntity {

    public MessageTable data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    public static MessageGetResponse instance;
    public static MessageGetResponse getInstance() {
        if (instance == null) {
            instance = new MessageGetResponse();
        }
        return instance;
    }

    public MessageGetResponse() { }
    public MessageGetResponse(JSONObject json) {
        fromJson(json);
    }
    public MessageGetResponse(String json) {
        fromJson(json);
    }

    @Override
    public MessageGetResponse fromJson(JSONObject json) {
        // Null input returns null without touching any field, so a constructor given null leaves
        // all three fields null.
        if (json == null) {
            return null;
        }
		data = new MessageTable(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        // With org.json a missing "status" becomes "" here rather than staying null, and toJson
        // then writes it back as "".
        if (json.optString("status") != null) {
            status = json.optString("status");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A JSONException from put is printed and swallowed; the caller still receives the
            // object with whatever keys were added.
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

    public MessageGetResponse update(MessageGetResponse another) {
		// Fields that are null in another keep this object's values, which lets a partial reply
		// patch an earlier one.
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
