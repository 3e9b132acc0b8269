/*
 * Carries the paging information for listing system messages. fromJson wraps the nested pageParams
 * object in a PageParamsData, toJson writes that object's own JSON back under the same key, and
 * update merges a non-null value. getInstance shares a single lazily created request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息列表
 */
public class MessageSystem_message_listRequest extends BaseEntity{

public static MessageSystem_message_listRequest instance;

/**
 * Returns the same request on every call once the first call has created it.
 */
public static MessageSystem_message_listRequest getInstance() {
    if (instance == null) {
        instance = new MessageSystem_message_listRequest();
    }
    return instance;
}

    public PageParamsData pageParams ;      //分页信息





    public MessageSystem_message_listRequest() {
    }

    public MessageSystem_message_listRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public MessageSystem_message_listRequest(String data) {
        fromJson(data);
    }

    @Override
    public MessageSystem_message_listRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
    pageParams =     new PageParamsData( jsonObject.optJSONObject("pageParams"));
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (pageParams != null) {
                   jsonObject.put("pageParams", pageParams.toJson());
      }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * pageParams is shared by reference with data after the merge.
     */
    public MessageSystem_message_listRequest update(MessageSystem_message_listRequest data) {
  if (data.pageParams != null) {
            this.pageParams = data.pageParams;
        }
        return this;
    }

}
