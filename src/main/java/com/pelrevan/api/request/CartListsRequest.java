/*
 * Cart list request with no fields: fromJson only checks for null, and toJson always returns an
 * empty JSONObject, so the request body carries no parameters.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class CartListsRequest  extends BaseEntity {
	//购物车-列表

	public CartListsRequest() {}
	public CartListsRequest(JSONObject json) { fromJson(json);	}
	public CartListsRequest(String json) { fromJson(json); }
	public static CartListsRequest instance;
	public static CartListsRequest getInstance() {
		if(instance==null) { instance = new CartListsRequest(); }
		return instance; 
	}

	@Override
	public CartListsRequest fromJson(JSONObject json) {
		if (json == null) { return null; }


		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		return json;
	}

	/**
	 * Has nothing to merge and returns this unchanged.
	 */
	public CartListsRequest update(CartListsRequest instance) {

		return this;
	}
        
}
