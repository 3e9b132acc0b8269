/*
 * Converts a reply whose data key holds a nested object into a PublicSettingsData plus result and
 * status strings, and back again. fromJson builds a new data object on every call, toJson nests
 * data's own JSON under the data key, and update takes over non-null fields from another reply.
 * getInstance keeps one shared object.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PublicSettingsData;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicSettingsResponse extends BaseEntity {

	public PublicSettingsData data;
	public String result;
	public String status;

	public static PublicSettingsResponse instance;
	public static PublicSettingsResponse getInstance(){
		if(instance == null){
			instance = new PublicSettingsResponse();
		}
		return instance;
	}
	
	public PublicSettingsResponse(){
	}

	public PublicSettingsResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public PublicSettingsResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public PublicSettingsResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// optJSONObject returns null when data is absent or not an object, and that null goes to
		// the PublicSettingsData constructor; the earlier data value is replaced either way.
		this.data = new PublicSettingsData(jsonObject.optJSONObject("data"));
		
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

	public PublicSettingsResponse update(PublicSettingsResponse obj) {

		// data is copied by reference, so both replies then share one PublicSettingsData object.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
