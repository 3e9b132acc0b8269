/*
 * Response envelope for a category-list call: a nested Agreement_cate_downListsData under "data"
 * plus result and status strings. fromJson builds the nested object from the "data" sub-object and
 * reads the strings with optString. toJson reverses this by nesting data.toJson(), and update
 * merges the non-null fields of another response into this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Agreement_cate_downListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取函数分类列表
 */
public class Agreement_cate_downListsResponse extends BaseEntity {
	public static Agreement_cate_downListsResponse instance;
	
	public Agreement_cate_downListsData data;
	public String result;
	public String status;
	
	public static Agreement_cate_downListsResponse getInstance() {
		if (instance == null) {
			instance = new Agreement_cate_downListsResponse();
		}
		return instance;
	}
	
	public Agreement_cate_downListsResponse() {
		super();
	}
	
	public Agreement_cate_downListsResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public Agreement_cate_downListsResponse(String json) {
		this.fromJson(json);
	}
	
	public Agreement_cate_downListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// The data object is constructed even when "data" is missing or not an object; in that
		// case its constructor receives null.
		this.data = new Agreement_cate_downListsData(jsonObject.optJSONObject("data"));
		if (jsonObject.optString("result") != null) {
			// A missing key yields "", so result and status are never null after fromJson. For
			// example, {"status":"1"} gives result "" and status "1".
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
	
	public Agreement_cate_downListsResponse update(Agreement_cate_downListsResponse other) {
		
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
