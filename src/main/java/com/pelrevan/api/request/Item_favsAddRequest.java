/*
 * Wraps the single item id sent when adding an item to the favourites list, with JSON conversion
 * and a merge step. getInstance hands out one shared object that is created on first use.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加关注接口
 */
public class Item_favsAddRequest extends BaseEntity{

public static Item_favsAddRequest instance;

/**
 * First call creates the shared object; every later call returns it unchanged.
 */
public static Item_favsAddRequest getInstance() {
    if (instance == null) {
        instance = new Item_favsAddRequest();
    }
    return instance;
}

   public  String   item_id;    //点击收藏的商品id





    public Item_favsAddRequest() {
    }

    public Item_favsAddRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_favsAddRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsAddRequest fromJson(JSONObject jsonObject) {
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
     * Overwrites item_id only when data has a non-null one; data must not be null.
     */
    public Item_favsAddRequest update(Item_favsAddRequest data) {
  if (data.item_id != null) {
            this.item_id = data.item_id;
        }
        return this;
    }

}
