/*
 * Wraps a single OrderTable under the key "order" and converts it to and from an org.json object.
 * fromJson hands the sub-object to OrderTable's constructor, toJson nests order.toJson(), update
 * replaces the order when the other instance has one, and getInstance returns one shared instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.OrderTable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGetData extends BaseEntity {

	public OrderTable order;// 订单
	public static OrderGetData instance;

	public static OrderGetData getInstance() {
		if (instance == null) {
			instance = new OrderGetData();
		}
		return instance;
	}

	public OrderGetData() {

	}

	public OrderGetData(JSONObject json) {
		fromJson(json);
	}

	public OrderGetData(String json) {
		fromJson(json);
	}
	
	/**
	 * A null json returns null. Otherwise a new OrderTable is always built from
	 * optJSONObject("order"), which is null when the key is missing, so order is non-null after
	 * the call.
	 */
	@Override
	public OrderGetData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		this.order = new OrderTable(json.optJSONObject("order"));
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.order != null) {
				json.put("order", this.order.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Shares newObj's OrderTable by reference instead of copying it; a null newObj throws
	 * NullPointerException.
	 */
	public OrderGetData update(OrderGetData newObj) {

		if (newObj.order != null) {
			this.order = newObj.order;
		}
		return this;
	}
}
