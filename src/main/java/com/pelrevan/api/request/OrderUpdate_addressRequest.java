/*
 * Carries the two parameters of an Order::update_address call, an address id and an order id.
 * toJson writes each one that is set, fromJson reads both from a JSON object, and update copies
 * each non-null id from another instance. getInstance returns one lazily created object shared by
 * its callers, so ids set on it remain for the next request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for Order::update_address
 *
 */
public class OrderUpdate_addressRequest extends BaseEntity{
	public static OrderUpdate_addressRequest instance = null;
	public String address_id;
	public String order_id;

	public static OrderUpdate_addressRequest getInstance() {
		if (instance == null) {
			instance = new OrderUpdate_addressRequest();
		}
		return instance;
	}

	public OrderUpdate_addressRequest() {

	}

	public OrderUpdate_addressRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public OrderUpdate_addressRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public OrderUpdate_addressRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// Both ids are always overwritten, and a missing key leaves "" since optString returns an
		// empty string by default.
		if (jsonObject.optString("address_id") != null) {
			address_id = jsonObject.optString("address_id");
		}
		if (jsonObject.optString("order_id") != null) {
			order_id = jsonObject.optString("order_id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Unset ids are left out, so with only order_id set the body holds just that key.
			if (address_id != null) {
				jsonObject.put("address_id", address_id);
			}
			if (order_id != null) {
				jsonObject.put("order_id", order_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public OrderUpdate_addressRequest update(OrderUpdate_addressRequest mOrderUpdate_addressRequest) {

		// The ids merge independently: a null id in the argument keeps this object's value for
		// that id.
		if (mOrderUpdate_addressRequest.address_id != null) {
			address_id = mOrderUpdate_addressRequest.address_id;
		}
		if (mOrderUpdate_addressRequest.order_id != null) {
			order_id = mOrderUpdate_addressRequest.order_id;
		}
		return this;
	}

}
