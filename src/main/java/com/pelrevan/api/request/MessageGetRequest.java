/*
 * Wraps the message id sent to change a message's status, with JSON conversion in both directions
 * and a merge step. A lazily created static instance is shared through getInstance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 改变消息状态
 */
public class MessageGetRequest extends BaseEntity{

public static MessageGetRequest instance;

/**
 * Creates the shared instance on first use, then reuses it.
 */
public static MessageGetRequest getInstance() {
    if (instance == null) {
        instance = new MessageGetRequest();
    }
    return instance;
}

   public  String   id;    //消息id





    public MessageGetRequest() {
    }

    public MessageGetRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public MessageGetRequest(String data) {
        fromJson(data);
    }

    @Override
    public MessageGetRequest fromJson(JSONObject jsonObject) {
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
     * Copies id from data only when it is non-null; data must not be null.
     */
    public MessageGetRequest update(MessageGetRequest data) {
  if (data.id != null) {
            this.id = data.id;
        }
        return this;
    }

}
