/*
 * Represents a user home reply, a data payload with result and status strings, and converts it
 * between org.json objects and fields.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserHomeData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeResponse extends BaseEntity {
    
	public static UserHomeResponse instance;

	public UserHomeData data;
	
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
	 * Lazily makes a single shared instance, and its fields are public, so a caller that parses
	 * into it changes what every other caller of getInstance sees.
	 */
	public static UserHomeResponse getInstance() {
		if(instance == null){
			instance = new UserHomeResponse();
		}
		return instance;
	}
	
	public UserHomeResponse() {
		super();
	}
		
	public UserHomeResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public UserHomeResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public UserHomeResponse fromJson(JSONObject _o) {
		if (_o == null) return null;
		data = new UserHomeData(_o.optJSONObject("data"));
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
		
			// Null fields are left out, so a reply with no fields set serialises to an empty JSON
			// object rather than to keys with null values.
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
	 * Returns this so merges can be chained; a.update(b).update(c) leaves c's non-null fields
	 * winning over b's.
	 */
	public UserHomeResponse update(UserHomeResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
