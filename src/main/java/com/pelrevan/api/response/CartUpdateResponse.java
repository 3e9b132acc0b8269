/*
 * Response envelope for updating a cart item, with data, result and status held as strings.
 * fromJson fills them from keys of the same name, and toJson writes back whichever are non-null.
 * update copies the non-null fields of another response and returns this for chaining.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新商品
 */
public class CartUpdateResponse extends BaseEntity {
	public static CartUpdateResponse instance;
	
	public String data;
	public String result;
	public String status;
	
	public static CartUpdateResponse getInstance() {
		if (instance == null) {
			instance = new CartUpdateResponse();
		}
		return instance;
	}
	
	public CartUpdateResponse() {
		super();
	}
	
	public CartUpdateResponse(JSONObject jsonObject) {
		// fromJson's return value is dropped, so a null object leaves all fields null.
		this.fromJson(jsonObject);
	}
	
	public CartUpdateResponse(String json) {
		this.fromJson(json);
	}
	
	public CartUpdateResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optString returns "" for a missing key, so {"result":"ok"} sets data and status to ""
		// and result to "ok".
		if (jsonObject.optString("data") != null) {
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
	
	public CartUpdateResponse update(CartUpdateResponse other) {
		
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
