/*
 * Builds the parameters for a filtered, paged item list call. fromJson reads the string keys with
 * optString, always rebuilds pageParams, and appends parsed Search_itemData entries to search;
 * toJson writes back each non-null string field, pageParams and the whole search array; update
 * merges another request's non-null fields by sharing its objects.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.data.Search_itemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListsRequest  extends BaseEntity { 
    public String brand_id;//品牌id
    public String cate_id;//四级分类ID
    public String filter_key;//供应商key
    public String is_vip;//是否vip(获取会员资源下载的时候必传)
    public String keyword;//关键字
    public PageParamsData pageParams;//分页参数
    /**
     * Starts as an empty list, so toJson can iterate it and fromJson can append to it without a
     * null check.
     */
    public ArrayList<Search_itemData> search= new ArrayList<Search_itemData>();//下载搜索筛选条件
    public String topic_id;//专题ID
    public String type;//是否是软件方案(获取软件方案的时候type必传 值为1)

	public ItemListsRequest() {}
	public ItemListsRequest(JSONObject json) { fromJson(json);	}
	public ItemListsRequest(String json) { fromJson(json); }
	public static ItemListsRequest instance;
	public static ItemListsRequest getInstance() {
		if(instance==null) { instance = new ItemListsRequest(); }
		return instance; 
	}

	@Override
	public ItemListsRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// optString returns the empty string for any absent key, so every string field is assigned
		// on each parse; {"keyword":"pump"} leaves keyword as "pump" and the other six string
		// fields empty.
		if (json.optString("brand_id")!=null) { brand_id = json.optString("brand_id"); };
		if (json.optString("cate_id")!=null) { cate_id = json.optString("cate_id"); };
		if (json.optString("filter_key")!=null) { filter_key = json.optString("filter_key"); };
		if (json.optString("is_vip")!=null) { is_vip = json.optString("is_vip"); };
		if (json.optString("keyword")!=null) { keyword = json.optString("keyword"); };
		// Created even when pageParams is missing, with null passed to the constructor.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		try {
			JSONArray searchJSONArray =null;
			searchJSONArray = json.optJSONArray("search");
			// A missing search key leaves the current list untouched; otherwise parsed entries are
			// appended after any earlier ones.
			if(searchJSONArray !=null){
				for (int i = 0;i <searchJSONArray.length(); i++){
					// An element that is not an object makes getJSONObject throw; the catch stops
					// this loop, but parsing goes on with topic_id and type because the try block
					// covers only the search array.
					JSONObject jSONObject = searchJSONArray.getJSONObject(i);
					Search_itemData searchData = new Search_itemData();
					searchData.fromJson(jSONObject);
					this.search.add(searchData);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (json.optString("topic_id")!=null) { topic_id = json.optString("topic_id"); };
		if (json.optString("type")!=null) { type = json.optString("type"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (brand_id!=null) { json.put("brand_id", brand_id); }
			if (cate_id!=null) { json.put("cate_id", cate_id); }
			if (filter_key!=null) { json.put("filter_key", filter_key); }
			if (is_vip!=null) { json.put("is_vip", is_vip); }
			if (keyword!=null) { json.put("keyword", keyword); }
			if (pageParams!=null) { json.put("pageParams", pageParams.toJson()); }
			JSONArray searchJSONArray = new JSONArray();
			for (int i = 0;i <search.size(); i++) {
				Search_itemData searchData=search.get(i);
				JSONObject searchJSONObject = searchData.toJson();
				searchJSONArray.put(searchJSONObject);
			}
			// Put even when empty, so the output always has a search array.
			json.put("search", searchJSONArray);
			if (topic_id!=null) { json.put("topic_id", topic_id); }
			if (type!=null) { json.put("type", type); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public ItemListsRequest update(ItemListsRequest instance) {
		if (instance.brand_id!=null) { brand_id = instance.brand_id; }
		if (instance.cate_id!=null) { cate_id = instance.cate_id; }
		if (instance.filter_key!=null) { filter_key = instance.filter_key; }
		if (instance.is_vip!=null) { is_vip = instance.is_vip; }
		if (instance.keyword!=null) { keyword = instance.keyword; }
		if (instance.pageParams!=null) { pageParams = instance.pageParams; }
		// search starts as a non-null list, so unless it was set to null it always replaces this
		// list, even when it is empty.
		if (instance.search!=null) { search = instance.search; }
		if (instance.topic_id!=null) { topic_id = instance.topic_id; }
		if (instance.type!=null) { type = instance.type; }

		return this;
	}
        
}
