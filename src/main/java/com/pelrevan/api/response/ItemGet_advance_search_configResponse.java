/*
 * Holds the reply of an advance search configuration request: a typed data payload with result and
 * status strings. A JSON object comes in through fromJson and goes out through toJson, and update
 * lets one parsed reply overwrite the populated fields of another.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.ItemGet_advance_search_configData;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemGet_advance_search_configResponse extends BaseEntity {
    
	public static ItemGet_advance_search_configResponse instance;

	public ItemGet_advance_search_configData data;
	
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
	
	
	public static ItemGet_advance_search_configResponse getInstance() {
		if(instance == null){
			instance = new ItemGet_advance_search_configResponse();
		}
		return instance;
	}
	
	public ItemGet_advance_search_configResponse() {
		super();
	}
		
	public ItemGet_advance_search_configResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public ItemGet_advance_search_configResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public ItemGet_advance_search_configResponse fromJson(JSONObject _o) {
		if (_o == null) return null;
		// The data field is replaced on every parse. optJSONObject gives null when the key is
		// absent or is not an object, and that null is passed straight to the payload constructor.
		data = new ItemGet_advance_search_configData(_o.optJSONObject("data"));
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
			// On a JSONException the trace is printed and the object built so far is still
			// returned.
			e.printStackTrace();
		}
		
		return _o;
	}

	public ItemGet_advance_search_configResponse update(ItemGet_advance_search_configResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
