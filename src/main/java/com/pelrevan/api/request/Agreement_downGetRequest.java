/*
 * Holds the single id sent in a detail request and converts it to and from a JSONObject; a missing
 * id key is read as the empty string that optString returns, and toJson leaves the key out while
 * id is null.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_downGetRequest  extends BaseEntity {
	//详情
    public String id;//协议ID

	public Agreement_downGetRequest() {}
	public Agreement_downGetRequest(JSONObject json) { fromJson(json);	}
	public Agreement_downGetRequest(String json) { fromJson(json); }
	public static Agreement_downGetRequest instance;
	public static Agreement_downGetRequest getInstance() {
		if(instance==null) { instance = new Agreement_downGetRequest(); }
		return instance; 
	}

	@Override
	public Agreement_downGetRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		if (json.optString("id")!=null) { id = json.optString("id"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (id!=null) { json.put("id", id); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Only a non-null id replaces the current one; the argument itself must not be null.
	 */
	public Agreement_downGetRequest update(Agreement_downGetRequest instance) {
		if (instance.id!=null) { id = instance.id; }

		return this;
	}
        
}
