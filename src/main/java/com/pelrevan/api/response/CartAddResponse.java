/*
 * Response envelope for adding a cart item, where data, result and status are all plain strings.
 * fromJson reads each key with optString, and toJson writes back the non-null fields. update
 * copies the non-null fields of another response, and getInstance shares one lazily created
 * object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品
 */
public class CartAddResponse extends BaseEntity {
	public static CartAddResponse instance;
	
	public String data;
	public String result;
	public String status;
	
	public static CartAddResponse getInstance() {
		if (instance == null) {
			instance = new CartAddResponse();
		}
		return instance;
	}
	
	public CartAddResponse() {
		super();
	}
	
	public CartAddResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public CartAddResponse(String json) {
		this.fromJson(json);
	}
	
	public CartAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		if (jsonObject.optString("data") != null) {
			// data is read as a string: optString turns a nested object or number into its text
			// form and a missing key into "".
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
			// On a JSONException the stack trace is printed and the object built so far is
			// returned, so callers receive no error.
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public CartAddResponse update(CartAddResponse other) {
		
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
