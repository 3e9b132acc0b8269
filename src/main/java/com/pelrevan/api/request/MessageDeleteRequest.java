/*
 * Wraps the message id sent to delete a message, converting it to and from JSON and merging
 * updates. getInstance returns one shared object that is created on first use.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除消息
 */
public class MessageDeleteRequest extends BaseEntity{

public static MessageDeleteRequest instance;

/**
 * Returns the same lazily created request on each call.
 */
public static MessageDeleteRequest getInstance() {
    if (instance == null) {
        instance = new MessageDeleteRequest();
    }
    return instance;
}

   public  String   id;    //消息id





    public MessageDeleteRequest() {
    }

    public MessageDeleteRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public MessageDeleteRequest(String data) {
        fromJson(data);
    }

    @Override
    public MessageDeleteRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
      if (jsonObject.optString("id") != null) {
            id =  jsonObject.optString("id");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (id != null) {
                   jsonObject.put("id", id);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Keeps the current id when data's id is null; data must be non-null.
     */
    public MessageDeleteRequest update(MessageDeleteRequest data) {
  if (data.id != null) {
            this.id = data.id;
        }
        return this;
    }

}
