/*
 * Wraps the id of a browsing-history entry to delete, with JSON conversion in both directions and
 * a merge step. A single lazily created instance is shared through getInstance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除浏览记录接口
 */
public class Item_historyDeleteRequest extends BaseEntity{

public static Item_historyDeleteRequest instance;

/**
 * The first call creates the instance; every later call returns that same object.
 */
public static Item_historyDeleteRequest getInstance() {
    if (instance == null) {
        instance = new Item_historyDeleteRequest();
    }
    return instance;
}

   public  String   item_id;    //浏览记录id





    public Item_historyDeleteRequest() {
    }

    public Item_historyDeleteRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_historyDeleteRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyDeleteRequest fromJson(JSONObject jsonObject) {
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
     * Takes item_id from data only when it is non-null; a null data argument throws
     * NullPointerException.
     */
    public Item_historyDeleteRequest update(Item_historyDeleteRequest data) {
  if (data.item_id != null) {
            this.item_id = data.item_id;
        }
        return this;
    }

}
