/*
 * Models the reply of a cart request as a data payload plus result and status strings, converting
 * it to and from org.json objects. Parsing fills the fields, toJson writes back only the non-null
 * ones, and update merges another reply into this one field by field.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.CartGet_sku_numData;

import org.json.JSONException;
import org.json.JSONObject;

public class CartGet_sku_numResponse extends BaseEntity {
    
	public static CartGet_sku_numResponse instance;

	public CartGet_sku_numData data;
	
	/**
	 * API请求执行的结果
	 *
	 *	type	string
	 */
	public String result;
	
	/**
	 * API请求执行的标识
	 *
	 *	type	string
	 */
	public String status;
	
	
	/**
	 * Creates one shared instance on the first call and hands back that same object on every later
	 * call.
	 */
	public static CartGet_sku_numResponse getInstance() {
		if(instance == null){
			instance = new CartGet_sku_numResponse();
		}
		return instance;
	}
	
	public CartGet_sku_numResponse() {
		super();
	}
		
	public CartGet_sku_numResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public CartGet_sku_numResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public CartGet_sku_numResponse fromJson(JSONObject _o) {
		// A null input leaves every field as it was and returns null instead of this.
		if (_o == null) return null;
		data = new CartGet_sku_numData(_o.optJSONObject("data"));
		if (_o.optString("result") != null)
    		result = _o.optString("result");
		if (_o.optString("status") != null)
    		status = _o.optString("status");
		
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject _o = new JSONObject();
		
		try{
		
			if (data != null)
				_o.put("data", data.toJson());
			if (result != null)
				_o.put("result", result);
			if (status != null)
				_o.put("status", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return _o;
	}

	public CartGet_sku_numResponse update(CartGet_sku_numResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
