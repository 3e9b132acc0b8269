/*
 * Holds the reply to the system message list request, with data parsed into
 * MessageSystem_message_listData and result and status as strings. Input enters through the JSON
 * constructors or fromJson and leaves through toJson, and update folds another reply's non-null
 * fields into this one; getInstance supplies a single shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.MessageSystem_message_listData;

import org.json.JSONException;
import org.json.JSONObject;

/**
* (message.system_message_list)获取系统消息列表 返回响应
**/

public class MessageSystem_message_listResponse extends BaseEntity {

    public MessageSystem_message_listData data;						// 返回数据
    public String result;							// 响应结果
    public String status;							// 响应状态码

    /**
     * Stays null until getInstance is first called; from then on every caller gets this object.
     */
    public static MessageSystem_message_listResponse instance;
    public static MessageSystem_message_listResponse getInstance() {
        if (instance == null) {
            instance = new MessageSystem_message_listResponse();
        }
        return instance;
    }

    public MessageSystem_message_listResponse() { }
    public MessageSystem_message_listResponse(JSONObject json) {
        fromJson(json);
    }
    public MessageSystem_message_listResponse(String json) {
        fromJson(json);
    }

    @Override
    public MessageSystem_message_listResponse fromJson(JSONObject json) {
        // A null reply gives back null, and fields already set stay as they were.
        if (json == null) {
            return null;
        }
		data = new MessageSystem_message_listData(json.optJSONObject("data"));

        // For {"result":"ok"} result is "ok" and status becomes "", since optString fills missing
        // keys with "".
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
            // Keys whose field is null are left out of the output instead of being written as JSON
            // null.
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

    public MessageSystem_message_listResponse update(MessageSystem_message_listResponse another) {
		// data is assigned by reference, so both objects then share one
		// MessageSystem_message_listData.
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
