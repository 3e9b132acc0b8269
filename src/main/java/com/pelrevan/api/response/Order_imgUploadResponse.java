/*
 * Holds a reply with string fields data, result and status, converting it from and to org.json
 * objects. A JSONObject or String constructor parses the reply at once, toJson emits only the
 * fields that are set, and update merges another reply into this one. The static instance is
 * created on the first getInstance call and shared from then on.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_imgUploadResponse extends BaseEntity {

	public String data;
	public String result;
	public String status;

	public static Order_imgUploadResponse instance;
	public static Order_imgUploadResponse getInstance(){
		if(instance == null){
			instance = new Order_imgUploadResponse();
		}
		return instance;
	}
	
	public Order_imgUploadResponse(){
	}

	public Order_imgUploadResponse(JSONObject jsonObject){
		// A null argument makes fromJson return early, so every field stays null.
		fromJson(jsonObject);
	}

	public Order_imgUploadResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public Order_imgUploadResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		if (jsonObject.optString("data") != null) 
			this.data = jsonObject.optString("data");
		
		// A missing key still assigns a value here, an empty string, so an earlier result is
		// overwritten.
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
			// Any JSONException is printed and not rethrown, so the caller gets whatever keys were
			// added before it.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public Order_imgUploadResponse update(Order_imgUploadResponse obj) {

		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
