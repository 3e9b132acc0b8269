/*
 * Holds one cart row as strings plus nested item and item_sku objects, and converts it to and from
 * org.json objects. fromJson reads the flat fields and builds both nested objects, toJson writes
 * non-null fields with the nested ones turned into JSON through their own toJson, and update
 * merges another row into this one.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CartTable extends BaseEntity {

	public String add_time;
	public String attr;
	public String express;
	public String id;
	public String is_check;
	public ItemTable item;
	public String item_id;
	public Item_skuTable item_sku;
	public String mid;
	public String nums;
	public String price;
	public String sku_id;
	public String tuan_id;
	public String uid;

	/**
	 * fromJson, toJson and update never touch this flag, so it stays false until set directly.
	 */
	public boolean isChecked;

	public static CartTable instance;

	public static CartTable getInstance(){
		if(instance ==null){
			instance = new CartTable();
		}
		return instance;
	}

	public CartTable() {}

	public String getShortName() {
		return "cart";
	}

	public CartTable(JSONObject jsonObj) {
		fromJson(jsonObj);
	}

	public CartTable(String jsonObject) {
		fromJson(jsonObject);
	}


	/**
	 * Returns null for null input and this otherwise; absent string keys become "" because
	 * optString falls back to an empty string.
	 */
	public CartTable fromJson(JSONObject jsonObj) {
		if (jsonObj == null)
			return null;
		if (jsonObj.optString("add_time") != null)
			add_time = jsonObj.optString("add_time");

		if (jsonObj.optString("attr") != null)
			attr = jsonObj.optString("attr");

		if (jsonObj.optString("express") != null)
			express = jsonObj.optString("express");

		if (jsonObj.optString("id") != null)
			id = jsonObj.optString("id");

		if (jsonObj.optString("is_check") != null)
			is_check = jsonObj.optString("is_check");

		// A new ItemTable replaces item on every call, even when the key is missing and the
		// constructor gets null from optJSONObject, so item is never left null here.
		item = new ItemTable(jsonObj.optJSONObject("item"));
		if (jsonObj.optString("item_id") != null)
			item_id = jsonObj.optString("item_id");

		// The same holds for item_sku: a new Item_skuTable is built whether or not the key holds
		// an object.
		item_sku = new Item_skuTable(jsonObj.optJSONObject("item_sku"));
		if (jsonObj.optString("mid") != null)
			mid = jsonObj.optString("mid");

		if (jsonObj.optString("nums") != null)
			nums = jsonObj.optString("nums");

		if (jsonObj.optString("price") != null)
			price = jsonObj.optString("price");

		if (jsonObj.optString("sku_id") != null)
			sku_id = jsonObj.optString("sku_id");

		if (jsonObj.optString("tuan_id") != null)
			tuan_id = jsonObj.optString("tuan_id");

		if (jsonObj.optString("uid") != null)
			uid = jsonObj.optString("uid");

		return this;
	}

	/**
	 * After fromJson, item and item_sku are non-null, so their keys are written here along with
	 * the non-null string fields.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if (add_time != null)
				jsonObj.put("add_time", add_time);
			if (attr != null)
				jsonObj.put("attr", attr);
			if (express != null)
				jsonObj.put("express", express);
			if (id != null)
				jsonObj.put("id", id);
			if (is_check != null)
				jsonObj.put("is_check", is_check);
			if (item != null)
				jsonObj.put("item", item.toJson());
			if (item_id != null)
				jsonObj.put("item_id", item_id);
			if (item_sku != null)
				jsonObj.put("item_sku", item_sku.toJson());
			if (mid != null)
				jsonObj.put("mid", mid);
			if (nums != null)
				jsonObj.put("nums", nums);
			if (price != null)
				jsonObj.put("price", price);
			if (sku_id != null)
				jsonObj.put("sku_id", sku_id);
			if (tuan_id != null)
				jsonObj.put("tuan_id", tuan_id);
			if (uid != null)
				jsonObj.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}


	/**
	 * Merges the non-null fields of obj into this and returns this; isChecked is left alone, and a
	 * null obj throws NullPointerException.
	 */
	public CartTable update(CartTable obj) {
		if ( obj.add_time != null)
			this.add_time = obj.add_time;
		if ( obj.attr != null)
			this.attr = obj.attr;
		if ( obj.express != null)
			this.express = obj.express;
		if ( obj.id != null)
			this.id = obj.id;
		if ( obj.is_check != null)
			this.is_check = obj.is_check;
		// Nested objects are copied by reference, so both carts then share the same ItemTable, and
		// later changes through either one show in both.
		if ( obj.item != null)
			this.item = obj.item;
		if ( obj.item_id != null)
			this.item_id = obj.item_id;
		if ( obj.item_sku != null)
			this.item_sku = obj.item_sku;
		if ( obj.mid != null)
			this.mid = obj.mid;
		if ( obj.nums != null)
			this.nums = obj.nums;
		if ( obj.price != null)
			this.price = obj.price;
		if ( obj.sku_id != null)
			this.sku_id = obj.sku_id;
		if ( obj.tuan_id != null)
			this.tuan_id = obj.tuan_id;
		if ( obj.uid != null)
			this.uid = obj.uid;

		return this;
	}


}
