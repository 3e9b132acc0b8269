/*
 * Response envelope for deleting a cart item, keeping data, result and status as strings and
 * converting them to and from a JSONObject. update overlays only the non-null fields of another
 * response. Merging one parsed from a non-null object therefore replaces all three fields, because
 * parsing leaves none of them null.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除商品
 */
public class CartDeleteResponse extends BaseEntity {
	public static CartDeleteResponse instance;
	
	public String data;
	public String result;
	public String status;
	
	public static CartDeleteResponse getInstance() {
		if (instance == null) {
			instance = new CartDeleteResponse();
		}
		return instance;
	}
	
	public CartDeleteResponse() {
		super();
	}
	
	public CartDeleteResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public CartDeleteResponse(String json) {
		// String input goes through the inherited fromJson(String) overload.
		this.fromJson(json);
	}
	
	public CartDeleteResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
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
			
			// Null fields are skipped, so a default-constructed response serialises to an empty
			// JSONObject.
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
	
	public CartDeleteResponse update(CartDeleteResponse other) {
		
		// Passing null as other throws a NullPointerException at this first field access.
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
