/*
 * Wraps the order returned by Order::update_address. fromJson builds an OrderTable from the
 * "order" key, toJson writes it back under the same key, and update replaces the order only when
 * the other instance has one. getInstance returns one lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.OrderTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for Order::update_address
 *
 */
public class OrderUpdate_addressData extends BaseEntity{
	public static OrderUpdate_addressData instance = null;
	public OrderTable order ;

	public static OrderUpdate_addressData getInstance() {
		if (instance == null) {
			instance = new OrderUpdate_addressData();
		}
		return instance;
	}

	public OrderUpdate_addressData() {

	}

	public OrderUpdate_addressData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Passes the text to the fromJson(String) overload that comes from BaseEntity.
	 */
	public OrderUpdate_addressData(String jsonObject) {
		fromJson(jsonObject);
	}

	public OrderUpdate_addressData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// A new OrderTable is made even if "order" is absent, in which case optJSONObject passes
		// null to its constructor.
		order = new OrderTable(jsonObject.optJSONObject("order"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (order != null) {
				jsonObject.put("order", order.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * The order is taken by reference, not copied.
	 */
	public OrderUpdate_addressData update(OrderUpdate_addressData mOrderUpdate_addressData) {

		if (mOrderUpdate_addressData.order != null) {
			order = mOrderUpdate_addressData.order;
		}
		return this;
	}

}
