/*
 * Converts a reply carrying a SmsSend_verify_codeData object plus result and status strings.
 * Parsing happens in fromJson, reached from the JSONObject and String constructors; toJson
 * reverses it and nests data through its own toJson; update overlays another reply's non-null
 * fields onto this one. getInstance creates one object on first use and returns it every time
 * afterwards.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.SmsSend_verify_codeData;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeResponse extends BaseEntity {

	public SmsSend_verify_codeData data;
	public String result;
	public String status;

	public static SmsSend_verify_codeResponse instance;
	public static SmsSend_verify_codeResponse getInstance(){
		if(instance == null){
			instance = new SmsSend_verify_codeResponse();
		}
		return instance;
	}
	
	public SmsSend_verify_codeResponse(){
	}

	public SmsSend_verify_codeResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public SmsSend_verify_codeResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public SmsSend_verify_codeResponse fromJson(JSONObject jsonObject) {
		// The return value is ignored when called from a constructor, so a null input just leaves
		// an empty object.
		if(jsonObject == null)
			return null;
		
		// data is rebuilt on every call, even when the reply has no data object, in which case the
		// constructor receives null.
		this.data = new SmsSend_verify_codeData(jsonObject.optJSONObject("data"));
		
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
			// The stack trace is printed and the partly filled JSONObject is still returned.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public SmsSend_verify_codeResponse update(SmsSend_verify_codeResponse obj) {

		// obj must be non-null; only its non-null fields overwrite this reply's fields.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
