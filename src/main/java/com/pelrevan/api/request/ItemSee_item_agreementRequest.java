/*
 * Holds the three request parameters for viewing an item's pricing agreement and converts them to
 * and from org.json objects. fromJson fills the public fields, toJson writes back only the
 * non-null ones, and update merges another request's non-null fields into this one. A lazily
 * created static instance lets callers reuse one request object, so values set on it persist
 * between uses.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品定价查看接口
 */
public class ItemSee_item_agreementRequest extends BaseEntity{

public static ItemSee_item_agreementRequest instance;

/**
 * Creates the shared instance on the first call and returns that same object on every later call;
 * the public static field can also be reassigned directly.
 */
public static ItemSee_item_agreementRequest getInstance() {
    if (instance == null) {
        instance = new ItemSee_item_agreementRequest();
    }
    return instance;
}

   public  String   agree_id;    //代理商id
   public  String   item_id;    //商品id
   public  String   type;    //询价参数





    public ItemSee_item_agreementRequest() {
    }

    public ItemSee_item_agreementRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Hands the raw text to the inherited string overload of fromJson.
     */
    public ItemSee_item_agreementRequest(String data) {
        fromJson(data);
    }

    @Override
    public ItemSee_item_agreementRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
      if (jsonObject.optString("agree_id") != null) {
            agree_id =  jsonObject.optString("agree_id");
        }
      if (jsonObject.optString("item_id") != null) {
            item_id =  jsonObject.optString("item_id");
        }
      if (jsonObject.optString("type") != null) {
            type =  jsonObject.optString("type");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (agree_id != null) {
                   jsonObject.put("agree_id", agree_id);
             }
      if (item_id != null) {
                   jsonObject.put("item_id", item_id);
             }
      if (type != null) {
                   jsonObject.put("type", type);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Only non-null fields of data overwrite this object, so an empty string still replaces a
     * value. data itself must not be null, or the field access throws NullPointerException.
     */
    public ItemSee_item_agreementRequest update(ItemSee_item_agreementRequest data) {
  if (data.agree_id != null) {
            this.agree_id = data.agree_id;
        }
  if (data.item_id != null) {
            this.item_id = data.item_id;
        }
  if (data.type != null) {
            this.type = data.type;
        }
        return this;
    }

}
