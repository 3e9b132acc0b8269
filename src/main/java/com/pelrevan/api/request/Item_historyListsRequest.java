/*
 * Carries paging information and a user id for listing browsing history. fromJson builds a
 * PageParamsData from the nested object, toJson nests its JSON back, and update merges non-null
 * values from another request. getInstance shares a lazily created request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 浏览记录列表
 */
public class Item_historyListsRequest extends BaseEntity{

public static Item_historyListsRequest instance;

/**
 * Creates the shared request once and returns it on every later call.
 */
public static Item_historyListsRequest getInstance() {
    if (instance == null) {
        instance = new Item_historyListsRequest();
    }
    return instance;
}

    public PageParamsData pageParams ;      //分页信息
   public  String   uid;    //用户id





    public Item_historyListsRequest() {
    }

    public Item_historyListsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_historyListsRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_historyListsRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
    pageParams =     new PageParamsData( jsonObject.optJSONObject("pageParams"));
      if (jsonObject.optString("uid") != null) {
            uid =  jsonObject.optString("uid");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
      if (pageParams != null) {
                   jsonObject.put("pageParams", pageParams.toJson());
      }
      if (uid != null) {
                   jsonObject.put("uid", uid);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * pageParams is copied by reference, so later edits through either request reach the same
     * PageParamsData.
     */
    public Item_historyListsRequest update(Item_historyListsRequest data) {
  if (data.pageParams != null) {
            this.pageParams = data.pageParams;
        }
  if (data.uid != null) {
            this.uid = data.uid;
        }
        return this;
    }

}
