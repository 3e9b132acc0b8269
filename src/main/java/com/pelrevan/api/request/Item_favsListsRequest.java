/*
 * Carries paging information and a user id for listing favourites. fromJson builds a
 * PageParamsData from the nested object, toJson nests that object's own JSON, and update swaps in
 * another request's non-null values. getInstance shares one lazily created request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注列表
 */
public class Item_favsListsRequest extends BaseEntity{

public static Item_favsListsRequest instance;

/**
 * Creates the shared request on first call only.
 */
public static Item_favsListsRequest getInstance() {
    if (instance == null) {
        instance = new Item_favsListsRequest();
    }
    return instance;
}

    public PageParamsData pageParams ;      //分页信息
   public  String   uid;    //用户id





    public Item_favsListsRequest() {
    }

    public Item_favsListsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Item_favsListsRequest(String data) {
        fromJson(data);
    }

    @Override
    public Item_favsListsRequest fromJson(JSONObject jsonObject) {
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
     * pageParams is taken by reference, so both requests then share one PageParamsData object.
     */
    public Item_favsListsRequest update(Item_favsListsRequest data) {
  if (data.pageParams != null) {
            this.pageParams = data.pageParams;
        }
  if (data.uid != null) {
            this.uid = data.uid;
        }
        return this;
    }

}
