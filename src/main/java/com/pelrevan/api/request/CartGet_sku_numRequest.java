/*
 * Carries the sku_id parameter for a Cart::get_sku_num call. toJson puts the id into a JSON object
 * only when it is set, fromJson reads it back, and update copies a non-null id from another
 * instance. getInstance returns one lazily created object, so a value set through it stays there
 * for later callers.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for Cart::get_sku_num
 *
 */
public class CartGet_sku_numRequest extends BaseEntity{
	public static CartGet_sku_numRequest instance = null;
	public String sku_id;

	public static CartGet_sku_numRequest getInstance() {
		if (instance == null) {
			instance = new CartGet_sku_numRequest();
		}
		return instance;
	}

	public CartGet_sku_numRequest() {

	}

	public CartGet_sku_numRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public CartGet_sku_numRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public CartGet_sku_numRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// A missing key sets sku_id to "" because optString returns an empty string by default.
		if (jsonObject.optString("sku_id") != null) {
			sku_id = jsonObject.optString("sku_id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// With no id set, the request body is {}.
			if (sku_id != null) {
				jsonObject.put("sku_id", sku_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public CartGet_sku_numRequest update(CartGet_sku_numRequest mCartGet_sku_numRequest) {

		if (mCartGet_sku_numRequest.sku_id != null) {
			sku_id = mCartGet_sku_numRequest.sku_id;
		}
		return this;
	}

}
