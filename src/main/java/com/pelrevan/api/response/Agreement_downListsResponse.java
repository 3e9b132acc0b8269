/*
 * Response envelope for a list call: an Agreement_downListsData parsed from "data", with result
 * and status strings alongside. fromJson fills all three fields, and toJson emits each non-null
 * field, serialising data through its own toJson. update overlays the non-null fields of another
 * response and returns this.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Agreement_downListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取函数列表
 */
public class Agreement_downListsResponse extends BaseEntity {
	public static Agreement_downListsResponse instance;
	
	public Agreement_downListsData data;
	public String result;
	public String status;
	
	public static Agreement_downListsResponse getInstance() {
		if (instance == null) {
			instance = new Agreement_downListsResponse();
		}
		return instance;
	}
	
	public Agreement_downListsResponse() {
		super();
	}
	
	public Agreement_downListsResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public Agreement_downListsResponse(String json) {
		this.fromJson(json);
	}
	
	/**
	 * A null argument returns null without touching the fields. The constructors discard this
	 * result, so new Agreement_downListsResponse((JSONObject) null) leaves every field null.
	 */
	public Agreement_downListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		this.data = new Agreement_downListsData(jsonObject.optJSONObject("data"));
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
			
			// fromJson always creates data, so a parsed response always emits a "data" key here,
			// even if its input had none.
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
	
	public Agreement_downListsResponse update(Agreement_downListsResponse other) {
		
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
