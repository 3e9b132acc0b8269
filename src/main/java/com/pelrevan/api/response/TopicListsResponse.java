/*
 * Holds a reply whose data key is parsed into TopicListsData, with result and status kept as
 * strings. fromJson and the two parsing constructors fill it, toJson writes the non-null fields
 * back with data nested, and update copies non-null fields from a second reply. The static
 * instance is made once by getInstance and shared by all who call it.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.TopicListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicListsResponse extends BaseEntity {

	public TopicListsData data;
	public String result;
	public String status;

	public static TopicListsResponse instance;
	public static TopicListsResponse getInstance(){
		if(instance == null){
			instance = new TopicListsResponse();
		}
		return instance;
	}
	
	public TopicListsResponse(){
	}

	public TopicListsResponse(JSONObject jsonObject){
		// When jsonObject is null, fromJson returns before any assignment and the fields stay
		// null.
		fromJson(jsonObject);
	}

	public TopicListsResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public TopicListsResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// Always replaces data; a missing or non-object data key passes null into TopicListsData's
		// constructor.
		this.data = new TopicListsData(jsonObject.optJSONObject("data"));
		
		if (jsonObject.optString("result") != null) 
			this.result = jsonObject.optString("result");
		
		// A missing status key stores an empty string here rather than null.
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

	public TopicListsResponse update(TopicListsResponse obj) {

		// Both replies end up pointing at the same TopicListsData object.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
