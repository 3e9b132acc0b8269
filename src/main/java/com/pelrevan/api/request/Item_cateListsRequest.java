/*
 * Carries the parent-category and type parameters for listing item categories, with JSON
 * conversion in both directions and a merge step. The static instance is created on first use and
 * shared by every caller of getInstance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品一级品牌分类接口
 */
public class Item_cateListsRequest extends BaseEntity{

public static Item_cateListsRequest instance;

/**
 * Lazily builds the shared request; later calls return the same mutable object.
 */
public static Item_cateListsRequest getInstance() {
    if (instance == null) {
        instance = new Item_cateListsRequest();
    }
    return instance;
}

   public  String   pid;    //父分类id
   public  String   type;    //类型参数





    public Item_cateListsRequest() {
    }

    public Item_cateListsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_cateListsRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_cateListsRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
      if (jsonObject.optString("pid") != null) {
            pid =  jsonObject.optString("pid");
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
      if (pid != null) {
                   jsonObject.put("pid", pid);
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
     * Copies each non-null field of data; passing null throws NullPointerException.
     */
    public Item_cateListsRequest update(Item_cateListsRequest data) {
  if (data.pid != null) {
            this.pid = data.pid;
        }
  if (data.type != null) {
            this.type = data.type;
        }
        return this;
    }

}
