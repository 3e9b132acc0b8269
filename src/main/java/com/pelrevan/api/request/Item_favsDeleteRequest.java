/*
 * Wraps the item id used to remove an item from the favourites list, converting it to and from
 * JSON and merging updates. One shared instance is created lazily through getInstance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消关注商品接口
 */
public class Item_favsDeleteRequest extends BaseEntity{

public static Item_favsDeleteRequest instance;

/**
 * Returns the same shared request on every call after the first.
 */
public static Item_favsDeleteRequest getInstance() {
    if (instance == null) {
        instance = new Item_favsDeleteRequest();
    }
    return instance;
}

   public  String   item_id;    //收藏的商品id





    public Item_favsDeleteRequest() {
    }

    public Item_favsDeleteRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_favsDeleteRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsDeleteRequest fromJson(JSONObject jsonObject) {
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
     * A null item_id in data keeps the current one; data must be non-null.
     */
    public Item_favsDeleteRequest update(Item_favsDeleteRequest data) {
  if (data.item_id != null) {
            this.item_id = data.item_id;
        }
        return this;
    }

}
