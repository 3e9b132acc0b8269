/*
 * Response envelope for the city list: a CityListsData built from "data" plus result and status
 * strings, converted to and from a JSONObject. update overlays only the non-null fields of another
 * response, so merging a parsed response replaces all three of this one's fields.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.CityListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市列表
 */
public class CityListsResponse extends BaseEntity {
	public static CityListsResponse instance;
	
	public CityListsData data;
	public String result;
	public String status;
	
	public static CityListsResponse getInstance() {
		if (instance == null) {
			instance = new CityListsResponse();
		}
		return instance;
	}
	
	public CityListsResponse() {
		super();
	}
	
	public CityListsResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public CityListsResponse(String json) {
		this.fromJson(json);
	}
	
	public CityListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// A new CityListsData is made on every parse, from null when "data" is missing or not an
		// object.
		this.data = new CityListsData(jsonObject.optJSONObject("data"));
		if (jsonObject.optString("result") != null) {
			this.result = jsonObject.optString("result");
		}
		if (jsonObject.optString("status") != null) {
			this.status = jsonObject.optString("status");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (data != null) {
				// The nested data is serialised through its own toJson and stored as a sub-object,
				// not as a string.
				jsonObject.put("data", data.toJson());
			}
			if (result != null) {
				jsonObject.put("result", result);
			}
			if (status != null) {
				jsonObject.put("status", status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public CityListsResponse update(CityListsResponse other) {
		
		if (other.data != null) {
			this.data = other.data;
		}
		if (other.result != null) {
			this.result = other.result;
		}
		if (other.status != null) {
			this.status = other.status;
		}
		return this;
	}		
}
