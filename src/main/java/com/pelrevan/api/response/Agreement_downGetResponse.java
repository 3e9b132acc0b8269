/*
 * Response envelope for a detail call, pairing an Agreement_downTable under "data" with result and
 * status strings. fromJson parses the "data" sub-object into a new table object and reads the
 * strings with optString. toJson writes the non-null fields back, with the table nested as its own
 * JSON, and update copies the non-null fields of another response.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Agreement_downTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取函数详情
 */
public class Agreement_downGetResponse extends BaseEntity {
	public static Agreement_downGetResponse instance;
	
	public Agreement_downTable data;
	public String result;
	public String status;
	
	/**
	 * One response is created lazily and shared, so every caller of getInstance reads and writes
	 * the same fields.
	 */
	public static Agreement_downGetResponse getInstance() {
		if (instance == null) {
			instance = new Agreement_downGetResponse();
		}
		return instance;
	}
	
	public Agreement_downGetResponse() {
		super();
	}
	
	public Agreement_downGetResponse(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public Agreement_downGetResponse(String json) {
		this.fromJson(json);
	}
	
	public Agreement_downGetResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		this.data = new Agreement_downTable(jsonObject.optJSONObject("data"));
		if (jsonObject.optString("result") != null) {
			this.result = jsonObject.optString("result");
		}
		if (jsonObject.optString("status") != null) {
			this.status = jsonObject.optString("status");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (data != null) {
				jsonObject.put("data", data.toJson());
			}
			if (result != null) {
				jsonObject.put("result", result);
			}
			if (status != null) {
				jsonObject.put("status", status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public Agreement_downGetResponse update(Agreement_downGetResponse other) {
		
		if (other.data != null) {
			// The table object is assigned by reference, not copied, so both responses then point
			// to the same instance.
			this.data = other.data;
		}
		if (other.result != null) {
			this.result = other.result;
		}
		if (other.status != null) {
			this.status = other.status;
		}
		return this;
	}		
}
