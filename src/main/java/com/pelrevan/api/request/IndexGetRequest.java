/*
 * Home-page request with no parameters: every call to toJson yields an empty JSONObject, and
 * fromJson returns this for any non-null input without reading it.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class IndexGetRequest  extends BaseEntity {
	//首页信息

	public IndexGetRequest() {}
	public IndexGetRequest(JSONObject json) { fromJson(json);	}
	public IndexGetRequest(String json) { fromJson(json); }
	public static IndexGetRequest instance;
	/**
	 * Returns one instance, created on the first call and shared by all later callers.
	 */
	public static IndexGetRequest getInstance() {
		if(instance==null) { instance = new IndexGetRequest(); }
		return instance; 
	}

	@Override
	public IndexGetRequest fromJson(JSONObject json) {
		if (json == null) { return null; }


		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		return json;
	}

	public IndexGetRequest update(IndexGetRequest instance) {

		return this;
	}
        
}
