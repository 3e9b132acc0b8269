/*
 * Search-config request with no fields: toJson always returns a new empty JSONObject, and fromJson
 * and update return this unchanged.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class ItemGet_search_configRequest  extends BaseEntity {
	//搜索条件

	public ItemGet_search_configRequest() {}
	public ItemGet_search_configRequest(JSONObject json) { fromJson(json);	}
	public ItemGet_search_configRequest(String json) { fromJson(json); }
	public static ItemGet_search_configRequest instance;
	/**
	 * Creates a single shared instance on first use; later calls return that same object, not a
	 * new one.
	 */
	public static ItemGet_search_configRequest getInstance() {
		if(instance==null) { instance = new ItemGet_search_configRequest(); }
		return instance; 
	}

	@Override
	public ItemGet_search_configRequest fromJson(JSONObject json) {
		if (json == null) { return null; }


		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		return json;
	}

	public ItemGet_search_configRequest update(ItemGet_search_configRequest instance) {

		return this;
	}
        
}
