/*
 * Holds a reply whose data object is parsed into UserSettingsData, beside result and status
 * strings. fromJson assigns all three fields on each call, toJson rebuilds JSON from the non-null
 * fields with data nested through UserSettingsData's toJson, and update merges another reply's
 * non-null fields in. getInstance creates one shared instance lazily.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserSettingsData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingsResponse extends BaseEntity {

	public UserSettingsData data;
	public String result;
	public String status;

	public static UserSettingsResponse instance;
	public static UserSettingsResponse getInstance(){
		if(instance == null){
			instance = new UserSettingsResponse();
		}
		return instance;
	}
	
	public UserSettingsResponse(){
	}

	public UserSettingsResponse(JSONObject jsonObject){
		// When given null, fromJson assigns nothing and the fields stay null.
		fromJson(jsonObject);
	}

	public UserSettingsResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserSettingsResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Each call builds a new UserSettingsData; without a data object the constructor receives
		// null.
		this.data = new UserSettingsData(jsonObject.optJSONObject("data"));
		
		if (jsonObject.optString("result") != null) 
			this.result = jsonObject.optString("result");
		
		// For {"status":200} the field becomes "200", since optString turns numbers into text.
		if (jsonObject.optString("status") != null) 
			this.status = jsonObject.optString("status");
		
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if(this.data != null)
				jsonObject.put("data", this.data.toJson());
		
			if(this.result != null)
				jsonObject.put("result", this.result);
		
			if(this.status != null)
				jsonObject.put("status", this.status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserSettingsResponse update(UserSettingsResponse obj) {

		// obj must be non-null; afterwards both replies share one UserSettingsData object.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
