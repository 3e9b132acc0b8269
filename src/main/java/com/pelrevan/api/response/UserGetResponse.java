/*
 * Maps a reply whose data object becomes a UserTable, plus result and status strings, to fields
 * and back. Construction from JSON runs fromJson, toJson nests the UserTable's own JSON under data
 * and skips null fields, and update merges non-null fields of another reply. getInstance creates
 * one shared object on first call and reuses it.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGetResponse extends BaseEntity {

	public UserTable data;
	public String result;
	public String status;

	public static UserGetResponse instance;
	public static UserGetResponse getInstance(){
		if(instance == null){
			instance = new UserGetResponse();
		}
		return instance;
	}
	
	public UserGetResponse(){
	}

	public UserGetResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public UserGetResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserGetResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Runs even without a data key; optJSONObject then returns null and UserTable is built
		// from that.
		this.data = new UserTable(jsonObject.optJSONObject("data"));
		
		// With {"result":0} the field becomes "0", as optString turns non-string values into text.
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
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserGetResponse update(UserGetResponse obj) {

		// Copies the UserTable reference, so both replies share and change one object.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
