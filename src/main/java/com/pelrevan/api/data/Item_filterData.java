/*
 * Pairs a field name with its title and converts the pair to and from an org.json object. fromJson
 * reads both keys, toJson writes whichever are non-null, update overlays non-null values from
 * another instance, and getInstance returns one lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_filterData extends BaseEntity {

	public String field;// 字段名称
	public String title;// 字段标题
	public static Item_filterData instance;

	public static Item_filterData getInstance() {
		if (instance == null) {
			instance = new Item_filterData();
		}
		return instance;
	}

	public Item_filterData() {

	}

	public Item_filterData(JSONObject json) {
		fromJson(json);
	}

	public Item_filterData(String json) {
		fromJson(json);
	}
	
	/**
	 * Returns null for a null json, otherwise this. optString returns a non-null default for an
	 * absent key, so both fields are assigned on every parse and replace any earlier values.
	 */
	@Override
	public Item_filterData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("field") != null) {
			this.field = json.optString("field");// 字段名称
		}
		if (json.optString("title") != null) {
			this.title = json.optString("title");// 字段标题
		}
		return this;
	}

	/**
	 * A key is omitted only when its field is null, which after a parse cannot happen, so a parsed
	 * object writes both keys back.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.field != null) {
				json.put("field", this.field);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Overwrites only the fields that are non-null in newObj and keeps the rest; a null newObj
	 * throws NullPointerException.
	 */
	public Item_filterData update(Item_filterData newObj) {

		if (newObj.field != null) {
			this.field = newObj.field;
		}
		if (newObj.title != null) {
			this.title = newObj.title;
		}
		return this;
	}
}
