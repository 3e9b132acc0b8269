/*
 * Converts a reply made of three string values, data, result and status, to fields and back.
 * fromJson reads each key with optString, toJson puts back every field that is not null, and
 * update overlays non-null fields from another reply. getInstance returns one lazily created
 * object shared by its callers.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAvatarResponse extends BaseEntity {

	public String data;
	public String result;
	public String status;

	public static UserAvatarResponse instance;
	public static UserAvatarResponse getInstance(){
		if(instance == null){
			instance = new UserAvatarResponse();
		}
		return instance;
	}
	
	public UserAvatarResponse(){
	}

	public UserAvatarResponse(JSONObject jsonObject){
		// With null input fromJson returns at once and nothing is assigned.
		fromJson(jsonObject);
	}

	public UserAvatarResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserAvatarResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Non-string values become their text, so {"data":true} stores "true"; a missing key
		// stores an empty string.
		if (jsonObject.optString("data") != null) 
			this.data = jsonObject.optString("data");
		
		if (jsonObject.optString("result") != null) 
			this.result = jsonObject.optString("result");
		
		if (jsonObject.optString("status") != null) 
			this.status = jsonObject.optString("status");
		
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if(this.data != null)
				jsonObject.put("data", this.data);
		
			if(this.result != null)
				jsonObject.put("result", this.result);
		
			if(this.status != null)
				jsonObject.put("status", this.status);
		} catch (JSONException e) {
			// The exception is printed only; the method still returns the JSONObject as filled so
			// far.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserAvatarResponse update(UserAvatarResponse obj) {

		// obj must not be null; null fields in obj leave this reply unchanged.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
