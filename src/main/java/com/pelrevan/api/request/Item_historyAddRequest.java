/*
 * Wraps the item id recorded when an item is added to the browsing history, with JSON conversion
 * and merging. getInstance returns one object that is created lazily and shared by all callers.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加浏览记录接口
 */
public class Item_historyAddRequest extends BaseEntity{

public static Item_historyAddRequest instance;

/**
 * Builds the shared request the first time it is asked for, then reuses it.
 */
public static Item_historyAddRequest getInstance() {
    if (instance == null) {
        instance = new Item_historyAddRequest();
    }
    return instance;
}

   public  String   item_id;    //点击的商品id





    public Item_historyAddRequest() {
    }

    public Item_historyAddRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_historyAddRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyAddRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
      if (jsonObject.optString("item_id") != null) {
            item_id =  jsonObject.optString("item_id");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (item_id != null) {
                   jsonObject.put("item_id", item_id);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Replaces item_id only with a non-null value from data, which must not itself be null.
     */
    public Item_historyAddRequest update(Item_historyAddRequest data) {
  if (data.item_id != null) {
            this.item_id = data.item_id;
        }
        return this;
    }

}
