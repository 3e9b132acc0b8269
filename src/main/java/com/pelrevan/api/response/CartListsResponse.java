/*
 * Response envelope for the cart list, holding a CartListsData parsed from "data" along with
 * result and status strings. fromJson builds the nested data object and reads the strings, and
 * toJson nests data.toJson() back under "data". update merges the non-null fields of another
 * response into this one.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.CartListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车列表
 */
public class CartListsResponse extends BaseEntity {
	public static CartListsResponse instance;
	
	public CartListsData data;
	public String result;
	public String status;
	
	/**
	 * The first call creates the shared response and later calls return that same object. Because
	 * the instance field is public, callers can also replace it directly.
	 */
	public static CartListsResponse getInstance() {
		if (instance == null) {
			instance = new CartListsResponse();
		}
		return instance;
	}
	
	public CartListsResponse() {
		super();
	}
	
	public CartListsResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public CartListsResponse(String json) {
		this.fromJson(json);
	}
	
	public CartListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optJSONObject gives null when "data" is absent or holds a non-object value, and that
		// null is passed to the CartListsData constructor.
		this.data = new CartListsData(jsonObject.optJSONObject("data"));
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
	
	public CartListsResponse update(CartListsResponse other) {
		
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
