/*
 * Stands for the Item::get_advance_search_config call, which sends no parameters. toJson always
 * returns a new empty object, fromJson reads nothing, and update ignores its argument. getInstance
 * returns one lazily created shared object.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

/**
 * Request for Item::get_advance_search_config
 *
 */
public class ItemGet_advance_search_configRequest extends BaseEntity{
	public static ItemGet_advance_search_configRequest instance = null;

	public static ItemGet_advance_search_configRequest getInstance() {
		if (instance == null) {
			instance = new ItemGet_advance_search_configRequest();
		}
		return instance;
	}

	public ItemGet_advance_search_configRequest() {

	}

	public ItemGet_advance_search_configRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public ItemGet_advance_search_configRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public JSONObject toJson() {
		return new JSONObject();
	}

	/**
	 * Returns null only for null input, and otherwise returns this unchanged.
	 */
	public ItemGet_advance_search_configRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		return this;
	}

	public ItemGet_advance_search_configRequest update(ItemGet_advance_search_configRequest mItemGet_advance_search_configRequest) {

		return this;
	}

}
