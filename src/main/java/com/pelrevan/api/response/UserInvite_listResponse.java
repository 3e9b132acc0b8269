/*
 * Models the reply of an invite list request as a data payload with result and status strings,
 * moving it between org.json objects and fields and merging one reply into another.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserInvite_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInvite_listResponse extends BaseEntity {
    
	public static UserInvite_listResponse instance;

	public UserInvite_listData data;
	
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
	
	
	public static UserInvite_listResponse getInstance() {
		if(instance == null){
			instance = new UserInvite_listResponse();
		}
		return instance;
	}
	
	public UserInvite_listResponse() {
		super();
	}
		
	public UserInvite_listResponse(JSONObject _o) {
		super();
		fromJson(_o);
	}
	
	public UserInvite_listResponse(String jsonStr) {
		super();
		fromJson(jsonStr);
	}
	
	@Override
	public UserInvite_listResponse fromJson(JSONObject _o) {
		if (_o == null) return null;
		// Each parse builds a new payload object, so a data reference taken earlier keeps its old
		// content.
		data = new UserInvite_listData(_o.optJSONObject("data"));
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
		
		// A new JSONObject is built on each call, so adding keys to it leaves this reply's fields
		// untouched.
		return _o;
	}

	/**
	 * A null field in _w never clears ours, because only non-null values replace, so update cannot
	 * reset a field to null.
	 */
	public UserInvite_listResponse update(UserInvite_listResponse _w) {
		if (_w.data != null)
			this.data = _w.data;
		if (_w.result != null)
			this.result = _w.result;
		if (_w.status != null)
			this.status = _w.status;
		
		return this;
	}
}
