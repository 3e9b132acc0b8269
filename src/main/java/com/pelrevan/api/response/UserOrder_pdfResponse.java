/*
 * Converts a reply whose data is a UserOrderPdfData object, plus result and status strings, from
 * and to JSON. The JSONObject and String constructors run fromJson, toJson writes back only fields
 * that are set and nests data through its own toJson, and update overlays another reply's non-null
 * fields. getInstance lazily creates one object that all callers share.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserOrderPdfData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrder_pdfResponse extends BaseEntity {

	public UserOrderPdfData data;
	public String result;
	public String status;

	public static UserOrder_pdfResponse instance;
	public static UserOrder_pdfResponse getInstance(){
		if(instance == null){
			instance = new UserOrder_pdfResponse();
		}
		return instance;
	}
	
	public UserOrder_pdfResponse(){
	}

	public UserOrder_pdfResponse(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public UserOrder_pdfResponse(String jsonString){
		fromJson(jsonString);
	}
	
	@Override
	public UserOrder_pdfResponse fromJson(JSONObject jsonObject) {
		if(jsonObject == null)
			return null;
		
		// optJSONObject yields null for an absent or non-object data value, and that null is
		// passed straight to the UserOrderPdfData constructor.
		this.data = new UserOrderPdfData(jsonObject.optJSONObject("data"));
		
		if (jsonObject.optString("result") != null) 
			this.result = jsonObject.optString("result");
		
		// A missing status key sets an empty string, so the field is no longer null after parsing.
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
			// The exception is printed and not passed on; keys added before it are kept.
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserOrder_pdfResponse update(UserOrder_pdfResponse obj) {

		// data is shared by reference with obj after this copy.
		if(obj.data != null) 
			this.data = obj.data;
		
		if(obj.result != null) 
			this.result = obj.result;
		
		if(obj.status != null) 
			this.status = obj.status;
		
		return this;
	}

}
