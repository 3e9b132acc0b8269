/*
 * Wraps the reply of an order address update as a data payload plus result and status strings,
 * read from and written to org.json objects, with update copying one reply's set fields onto
 * another.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.OrderUpdate_addressData;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderUpdate_addressResponse extends BaseEntity {
    
	public static OrderUpdate_addressResponse instance;

	public OrderUpdate_addressData data;
	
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
	
	
	public static OrderUpdate_addressResponse getInstance() {
		if(instance == null){
			instance = new OrderUpdate_addressResponse();
		}
		return instance;
	}
	
	public OrderUpdate_addressResponse() {
		super();
	}
		
	/**
	 * Parsing runs inside the constructor and its return value is dropped, so a null object yields
	 * an instance whose fields all stay null.
	 */
	public OrderUpdate_addressResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public OrderUpdate_addressResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public OrderUpdate_addressResponse fromJson(JSONObject _o) {
		if (_o == null) return null;
		data = new OrderUpdate_addressData(_o.optJSONObject("data"));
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

	/**
	 * _w must not be null. Each non-null field of _w replaces ours, and data is taken by
	 * reference, so both replies then share one payload object.
	 */
	public OrderUpdate_addressResponse update(OrderUpdate_addressResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
