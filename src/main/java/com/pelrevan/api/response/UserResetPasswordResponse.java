/*
 * Maps a reply whose data, result and status values are all kept as strings, to fields and back.
 * fromJson reads them with optString, toJson writes the non-null fields into a new JSONObject, and
 * update copies non-null fields across from another reply. getInstance returns one shared object,
 * creating it on the first call.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordResponse extends BaseEntity {

	public String data;
	public String result;
	public String status;

	public static UserResetPasswordResponse instance;
	public static UserResetPasswordResponse getInstance(){
		if(instance == null){
			instance = new UserResetPasswordResponse();
		}
		return instance;
	}
	
	public UserResetPasswordResponse(){
	}

	public UserResetPasswordResponse(JSONObject jsonObject){
		// fromJson returns null for null input; the constructor ignores that and leaves all fields
		// null.
		fromJson(jsonObject);
	}

	public UserResetPasswordResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserResetPasswordResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Absent keys give an empty string and other values their text form, so {"data":12} stores
		// "12".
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
			// Only printed, so callers always get a JSONObject back, possibly missing later keys.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserResetPasswordResponse update(UserResetPasswordResponse obj) {

		// obj must not be null; fields that are null in obj leave this reply's values in place.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
