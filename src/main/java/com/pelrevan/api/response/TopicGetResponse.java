/*
 * Maps a reply whose data is a TopicTable object, together with result and status strings, from
 * and to JSON. fromJson assigns all three fields on each call, toJson writes back the set fields
 * with data nested, and update merges in another reply's non-null fields. One shared instance is
 * created lazily by getInstance.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.TopicTable;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicGetResponse extends BaseEntity {

	public TopicTable data;
	public String result;
	public String status;

	public static TopicGetResponse instance;
	public static TopicGetResponse getInstance(){
		if(instance == null){
			instance = new TopicGetResponse();
		}
		return instance;
	}
	
	public TopicGetResponse(){
	}

	public TopicGetResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public TopicGetResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public TopicGetResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// A fresh TopicTable is built on every call; when data is absent or not an object,
		// optJSONObject gives null and that is what the constructor receives.
		this.data = new TopicTable(jsonObject.optJSONObject("data"));
		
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
			// data is written as TopicTable's own JSON, not as the original input object.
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

	public TopicGetResponse update(TopicGetResponse obj) {

		// The TopicTable reference is shared with obj, not duplicated.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
