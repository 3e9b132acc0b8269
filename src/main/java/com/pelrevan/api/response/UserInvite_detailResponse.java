/*
 * Carries the reply of an invite detail request, made of a data payload and result and status
 * strings. fromJson fills the fields from a JSON object, toJson builds a fresh object from
 * whichever fields are set, and update overlays another reply's set fields.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserInvite_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInvite_detailResponse extends BaseEntity {
    
	public static UserInvite_detailResponse instance;

	public UserInvite_detailData data;
	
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
	
	
	public static UserInvite_detailResponse getInstance() {
		if(instance == null){
			instance = new UserInvite_detailResponse();
		}
		return instance;
	}
	
	public UserInvite_detailResponse() {
		super();
	}
		
	public UserInvite_detailResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public UserInvite_detailResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public UserInvite_detailResponse fromJson(JSONObject _o) {
		// Returning before any assignment means a null input never clears earlier values when
		// fromJson is called again on an existing instance.
		if (_o == null) return null;
		data = new UserInvite_detailData(_o.optJSONObject("data"));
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
		
			// The payload serialises itself through its own toJson, and the result is nested under
			// the data key.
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

	public UserInvite_detailResponse update(UserInvite_detailResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
