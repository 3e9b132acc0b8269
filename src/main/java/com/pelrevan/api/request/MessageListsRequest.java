/*
 * Carries only the paging information for listing messages, building a PageParamsData from JSON
 * and nesting its JSON on output. update merges a non-null pageParams, and getInstance shares one
 * lazily created request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表
 */
public class MessageListsRequest extends BaseEntity{

public static MessageListsRequest instance;

/**
 * First call creates the shared request; later calls return it.
 */
public static MessageListsRequest getInstance() {
    if (instance == null) {
        instance = new MessageListsRequest();
    }
    return instance;
}

    public PageParamsData pageParams ;      //分页信息





    public MessageListsRequest() {
    }

    public MessageListsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public MessageListsRequest(String data) {
        fromJson(data);
    }

    @Override
    public MessageListsRequest fromJson(JSONObject jsonObject) {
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
     * Adopts data's pageParams by reference, so both requests share that object.
     */
    public MessageListsRequest update(MessageListsRequest data) {
  if (data.pageParams != null) {
            this.pageParams = data.pageParams;
        }
        return this;
    }

}
