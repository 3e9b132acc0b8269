/*
 * Holds a reply whose data is parsed into a UserTable, together with result and status strings.
 * fromJson replaces all three fields each call, toJson rebuilds a JSONObject from the non-null
 * fields with data nested through UserTable's toJson, and update merges in another reply's
 * non-null fields. The shared instance from getInstance is created once and then returned to every
 * caller.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginResponse extends BaseEntity {

	public UserTable data;
	public String result;
	public String status;

	public static UserLoginResponse instance;
	public static UserLoginResponse getInstance(){
		if(instance == null){
			instance = new UserLoginResponse();
		}
		return instance;
	}
	
	public UserLoginResponse(){
	}

	public UserLoginResponse(JSONObject jsonObject){
		// A null jsonObject leaves every field null, since fromJson returns before assigning.
		fromJson(jsonObject);
	}

	public UserLoginResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserLoginResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Any earlier UserTable is discarded; a missing data key hands null to the constructor.
		this.data = new UserTable(jsonObject.optJSONObject("data"));
		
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
				jsonObject.put("data", this.data.toJson());
		
			if(this.result != null)
				jsonObject.put("result", this.result);
		
			if(this.status != null)
				jsonObject.put("status", this.status);
		} catch (JSONException e) {
			// A failing put is printed and the partial object still returned.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserLoginResponse update(UserLoginResponse obj) {

		// obj must be non-null; its UserTable is taken by reference.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
