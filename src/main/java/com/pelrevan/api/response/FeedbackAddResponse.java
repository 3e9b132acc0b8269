/*
 * Response envelope for submitting feedback, keeping data, result and status as strings. fromJson
 * reads each key with optString, and toJson writes back the non-null fields. update merges in the
 * non-null fields of another response, and getInstance returns one lazily created object shared by
 * every caller.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交反馈
 */
public class FeedbackAddResponse extends BaseEntity {
	public static FeedbackAddResponse instance;
	
	public String data;
	public String result;
	public String status;
	
	public static FeedbackAddResponse getInstance() {
		if (instance == null) {
			instance = new FeedbackAddResponse();
		}
		return instance;
	}
	
	public FeedbackAddResponse() {
		super();
	}
	
	public FeedbackAddResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public FeedbackAddResponse(String json) {
		// The string form is parsed by the inherited fromJson(String) overload.
		this.fromJson(json);
	}
	
	public FeedbackAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		if (jsonObject.optString("data") != null) {
			// A non-string value under "data" is kept as its text, and a missing key becomes "".
			this.data = jsonObject.optString("data");
		}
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
				jsonObject.put("data", data);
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
	
	public FeedbackAddResponse update(FeedbackAddResponse other) {
		
		// other must be non-null. Each field that is null there keeps this object's value.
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
