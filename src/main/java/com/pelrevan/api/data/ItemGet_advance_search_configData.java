/*
 * Turns the Item::get_advance_search_config reply into objects: a brand record, a config item, a
 * list of SKU rows and a notice URL. fromJson parses each key into nested table objects, toJson
 * rebuilds the same shape from them, and update copies over the non-null fields of another
 * instance. getInstance returns one lazily created object shared by all its callers, so its list
 * keeps whatever earlier fromJson calls appended.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.api.table.Item_brandTable;
import com.pelrevan.api.table.Item_skuTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for Item::get_advance_search_config
 *
 */
public class ItemGet_advance_search_configData extends BaseEntity{
	public static ItemGet_advance_search_configData instance = null;
	public Item_brandTable brand_info ;
	public ItemTable config ;
	/**
	 * Starts empty and fromJson only appends to it, so parsing two replies into one object leaves
	 * the rows of both.
	 */
	public ArrayList<Item_skuTable> item_sku_list = new ArrayList<Item_skuTable>();
	public String purchase_notice_url;

	public static ItemGet_advance_search_configData getInstance() {
		if (instance == null) {
			instance = new ItemGet_advance_search_configData();
		}
		return instance;
	}

	public ItemGet_advance_search_configData() {

	}

	/**
	 * The return value of fromJson is ignored, so null input still yields an object whose fields
	 * keep their defaults.
	 */
	public ItemGet_advance_search_configData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public ItemGet_advance_search_configData(String jsonObject) {
		fromJson(jsonObject);
	}

	public ItemGet_advance_search_configData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// Both nested objects are built even when their key is missing, in which case
		// optJSONObject passes null to the constructor.
		brand_info = new Item_brandTable(jsonObject.optJSONObject("brand_info"));
		config = new ItemTable(jsonObject.optJSONObject("config"));
		try {
			JSONArray jsonArray = jsonObject.optJSONArray("item_sku_list");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					// getJSONObject throws if an element is not an object, and the catch then ends
					// the loop: for [obj, "x", obj] only the first row is kept, while
					// purchase_notice_url after the try is still read.
					JSONObject jsonObject_item = jsonArray.getJSONObject(i);
					// parse jsonObject_item,append into your list;
					Item_skuTable mItem_skuTable = new Item_skuTable();
					mItem_skuTable.fromJson(jsonObject_item);
					item_sku_list.add(mItem_skuTable);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// An absent key gives "" here, because optString returns an empty string by default.
		if (jsonObject.optString("purchase_notice_url") != null) {
			purchase_notice_url = jsonObject.optString("purchase_notice_url");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (brand_info != null) {
				jsonObject.put("brand_info", brand_info.toJson());
			}
			if (config != null) {
				jsonObject.put("config", config.toJson());
			}

			// The array is always written, so an empty list serializes as "item_sku_list": []
			// while null fields are left out.
			JSONArray mItem_sku_listJsonArray = new JSONArray();
			for (int i = 0;i<item_sku_list.size();i++){
				mItem_sku_listJsonArray.put(item_sku_list.get(i).toJson());
			}
			jsonObject.put("item_sku_list", mItem_sku_listJsonArray);

			if (purchase_notice_url != null) {
				jsonObject.put("purchase_notice_url", purchase_notice_url);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Fields are taken by reference, so after this call both objects share the same list and
	 * nested tables. The argument must not be null.
	 */
	public ItemGet_advance_search_configData update(ItemGet_advance_search_configData mItemGet_advance_search_configData) {

		if (mItemGet_advance_search_configData.brand_info != null) {
			brand_info = mItemGet_advance_search_configData.brand_info;
		}
		if (mItemGet_advance_search_configData.config != null) {
			config = mItemGet_advance_search_configData.config;
		}
		if (mItemGet_advance_search_configData.item_sku_list != null) {
			item_sku_list = mItemGet_advance_search_configData.item_sku_list;
		}
		if (mItemGet_advance_search_configData.purchase_notice_url != null) {
			purchase_notice_url = mItemGet_advance_search_configData.purchase_notice_url;
		}
		return this;
	}

}
