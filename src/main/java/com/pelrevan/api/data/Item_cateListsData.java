/*
 * Holds one page of results made of three typed lists (ad_list, list, type_list) plus paging info,
 * and converts it to and from org.json objects. fromJson builds one element object per array
 * entry, lets that element parse itself, and appends it; it then always replaces pageInfo. toJson
 * writes the same keys back out. update takes another instance's non-null fields by reference.
 * getInstance hands every caller the same lazily created object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.api.table.Item_cateTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateListsData extends BaseEntity {

	public Item_cateListsData() {

	}

	public Item_cateListsData(String jsonStr) {

		fromJson(jsonStr);
	}

	public Item_cateListsData(JSONObject json) {

		fromJson(json);
	}

	/**
	 * These lists start empty and fromJson appends to them rather than clearing them, so parsing
	 * twice into the same object, such as the shared instance, repeats every element.
	 */
	public ArrayList<Ad_appTable> ad_list = new ArrayList<Ad_appTable>();// Ad_appTable
	public ArrayList<Item_cateTable> list = new ArrayList<Item_cateTable>();// Item_cateTable
	public PageInfoData pageInfo;// PageInfo
	public ArrayList<LinkData> type_list = new ArrayList<LinkData>();// LinkData

	public static Item_cateListsData instance;

	/**
	 * Builds an empty instance on the first call and returns that same object afterwards, so every
	 * caller that fills it shares its lists and pageInfo.
	 */
	public static Item_cateListsData getInstance() {
		if (instance == null) {
			instance = new Item_cateListsData();
		}
		return instance;
	}

	/**
	 * Returns null and leaves every field untouched when json is null; otherwise it returns this.
	 * Each array has its own try block, so a bad entry in one array does not stop the other arrays
	 * from being read.
	 */
	@Override
	public Item_cateListsData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		try {
			JSONArray jsonAd_list = json.optJSONArray("ad_list");
			if (jsonAd_list != null) {
				for (int i = 0; i < jsonAd_list.length(); i++) {
					// getJSONObject throws when an entry is not an object, and the catch below
					// then ends this loop while keeping the elements already added; for example,
					// [obj, 5, obj] yields one ad.
					JSONObject jsonItem = jsonAd_list.getJSONObject(i);
					Ad_appTable item = new Ad_appTable();
					item.fromJson(jsonItem);
					this.ad_list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray jsonList = json.optJSONArray("list");
			if (jsonList != null) {
				for (int i = 0; i < jsonList.length(); i++) {
					JSONObject jsonItem = jsonList.getJSONObject(i);
					Item_cateTable item = new Item_cateTable();
					item.fromJson(jsonItem);
					this.list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs whether or not the key exists. optJSONObject gives null for a missing key and
		// a PageInfoData is stored anyway, so pageInfo is never null after a non-null parse.
		this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		try {
			JSONArray jsonType_list = json.optJSONArray("type_list");
			if (jsonType_list != null) {
				for (int i = 0; i < jsonType_list.length(); i++) {
					JSONObject jsonItem = jsonType_list.getJSONObject(i);
					LinkData item = new LinkData();
					item.fromJson(jsonItem);
					this.type_list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * Always writes all three array keys, as empty arrays when the lists are empty, but writes
	 * pageInfo only when it is set. All the puts share one try block, so a JSONException skips
	 * every key after it.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			JSONArray jsonAd_list = new JSONArray();
			for (int i = 0; i < ad_list.size(); i++) {
				Ad_appTable item = ad_list.get(i);
				JSONObject jsonItem = item.toJson();
				jsonAd_list.put(jsonItem);
			}
			json.put("ad_list", jsonAd_list);
			JSONArray jsonList = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				Item_cateTable item = list.get(i);
				JSONObject jsonItem = item.toJson();
				jsonList.put(jsonItem);
			}
			json.put("list", jsonList);
			if (this.pageInfo != null) {
				json.put("pageInfo", this.pageInfo.toJson());
			}
			JSONArray jsonType_list = new JSONArray();
			for (int i = 0; i < type_list.size(); i++) {
				LinkData item = type_list.get(i);
				JSONObject jsonItem = item.toJson();
				jsonType_list.put(jsonItem);
			}
			json.put("type_list", jsonType_list);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Copies each non-null field of newObj by reference, so afterwards both objects share the same
	 * lists and later edits show in both. The lists are created non-null, so they are taken unless
	 * newObj's fields were set to null. A null newObj throws NullPointerException.
	 */
	public Item_cateListsData update(Item_cateListsData newObj) {

		if (newObj.ad_list != null) {
			this.ad_list = newObj.ad_list;
		}
		if (newObj.list != null) {
			this.list = newObj.list;
		}
		if (newObj.pageInfo != null) {
			this.pageInfo = newObj.pageInfo;
		}
		if (newObj.type_list != null) {
			this.type_list = newObj.type_list;
		}
		return this;
	}
}
