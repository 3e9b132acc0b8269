/*
 * Holds the action and order_id returned for a new order and converts them to and from an org.json
 * object. fromJson reads both strings, toJson writes whichever are non-null, update overlays
 * non-null values from another instance, and getInstance returns one lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAddData extends BaseEntity {

	public String action;// 下一步动作
	public String order_id;// 订单id
	public static OrderAddData instance;

	public static OrderAddData getInstance() {
		if (instance == null) {
			instance = new OrderAddData();
		}
		return instance;
	}

	public OrderAddData() {

	}

	public OrderAddData(JSONObject json) {
		fromJson(json);
	}

	public OrderAddData(String json) {
		fromJson(json);
	}
	
	/**
	 * Returns null for null input. optString gives a non-null default for an absent key, so both
	 * fields are set on every parse and earlier values are replaced.
	 */
	@Override
	public OrderAddData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("action") != null) {
			this.action = json.optString("action");// 下一步动作
		}
		if (json.optString("order_id") != null) {
			this.order_id = json.optString("order_id");// 订单id
		}
		return this;
	}

	/**
	 * Since parsing never leaves the fields null, an object filled by fromJson always writes both
	 * keys.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.action != null) {
				json.put("action", this.action);
			}
			if (this.order_id != null) {
				json.put("order_id", this.order_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Keeps this object's value for any field that is null in newObj; a null newObj throws
	 * NullPointerException.
	 */
	public OrderAddData update(OrderAddData newObj) {

		if (newObj.action != null) {
			this.action = newObj.action;
		}
		if (newObj.order_id != null) {
			this.order_id = newObj.order_id;
		}
		return this;
	}
}
