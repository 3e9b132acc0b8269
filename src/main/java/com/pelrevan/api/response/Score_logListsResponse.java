/*
 * Wraps a reply whose data object is turned into a Score_logListsData, alongside result and status
 * strings. The constructors call fromJson, toJson turns the fields back into a JSONObject,
 * skipping nulls, and update merges non-null fields from another reply. The public static
 * instance, made lazily by getInstance, is one object shared by all callers.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.Score_logListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_logListsResponse extends BaseEntity {

	public Score_logListsData data;
	public String result;
	public String status;

	public static Score_logListsResponse instance;
	public static Score_logListsResponse getInstance(){
		if(instance == null){
			instance = new Score_logListsResponse();
		}
		return instance;
	}
	
	public Score_logListsResponse(){
	}

	public Score_logListsResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public Score_logListsResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public Score_logListsResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Runs even when the key is missing: optJSONObject then yields null and that null is
		// handed to the Score_logListsData constructor.
		this.data = new Score_logListsData(jsonObject.optJSONObject("data"));
		
		// For {"result":1,"status":200} the fields become "1" and "200", since optString
		// stringifies non-string values.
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

	public Score_logListsResponse update(Score_logListsResponse obj) {

		// Only references are copied; a later change to obj.data shows through this reply too.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
