/*
 * Maps a reply whose data, result and status values are all read as strings onto three public
 * fields and back. fromJson fills the fields, toJson writes out the non-null ones, and update
 * copies the non-null fields of another instance. getInstance hands out one lazily created object
 * that every caller shares.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVerify_passwordResponse extends BaseEntity {

	public String data;
	public String result;
	public String status;

	public static OrderVerify_passwordResponse instance;
	/**
	 * Builds the shared object on the first call and returns that same object afterwards, so
	 * fields one caller sets are seen by the next.
	 */
	public static OrderVerify_passwordResponse getInstance(){
		if(instance == null){
			instance = new OrderVerify_passwordResponse();
		}
		return instance;
	}
	
	public OrderVerify_passwordResponse(){
	}

	public OrderVerify_passwordResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public OrderVerify_passwordResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public OrderVerify_passwordResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// optString gives an empty string for a missing key and the text form of other values, so
		// {"data":5} stores "5".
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
			e.printStackTrace();
		}
		return jsonObject;
	}

	public OrderVerify_passwordResponse update(OrderVerify_passwordResponse obj) {

		// obj must not be null; any field that is null in obj keeps its current value here.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
