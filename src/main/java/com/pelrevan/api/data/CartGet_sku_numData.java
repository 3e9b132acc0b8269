/*
 * Holds the stock value from a Cart::get_sku_num reply and converts it to and from JSON. fromJson
 * fills the field, toJson writes it back, and update merges another instance's non-null stock into
 * this one. getInstance hands out one lazily created object that all its callers share.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for Cart::get_sku_num
 *
 */
public class CartGet_sku_numData extends BaseEntity{
	public static CartGet_sku_numData instance = null;
	public String stock;

	public static CartGet_sku_numData getInstance() {
		if (instance == null) {
			instance = new CartGet_sku_numData();
		}
		return instance;
	}

	public CartGet_sku_numData() {

	}

	public CartGet_sku_numData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public CartGet_sku_numData(String jsonObject) {
		fromJson(jsonObject);
	}

	public CartGet_sku_numData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// optString yields an empty string for an absent key, so a reply without stock sets the
		// field to "" rather than leaving its old value.
		if (jsonObject.optString("stock") != null) {
			stock = jsonObject.optString("stock");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			if (stock != null) {
				jsonObject.put("stock", stock);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Only a non-null stock overwrites this one, and the argument itself must not be null.
	 */
	public CartGet_sku_numData update(CartGet_sku_numData mCartGet_sku_numData) {

		if (mCartGet_sku_numData.stock != null) {
			stock = mCartGet_sku_numData.stock;
		}
		return this;
	}

}
