/*
 * Carries a response with a nested data object and result and status strings. fromJson fills all
 * three fields from a JSON object, toJson writes the non-null ones back, and update copies in
 * non-null fields from another response. getInstance lazily builds one shared response.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.User_favsListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsResponse extends BaseEntity {

	public static User_favsListsResponse instance;

	public static User_favsListsResponse getInstance() {
		if (instance == null) {
			instance = new User_favsListsResponse();
		}
		return instance;
	}

	public User_favsListsData data;
	public String result;
	public String status;

	public User_favsListsResponse() {

	}

	public User_favsListsResponse(JSONObject json) {
		fromJson(json);
	}

	public User_favsListsResponse(String json) {
		fromJson(json);
	}

	public User_favsListsResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		// data gets a new object on every parse, even when "data" is absent and optJSONObject
		// yields null. So after fromJson, data is never null and toJson always includes it.
		data = new User_favsListsData(json.optJSONObject("data"));
		// optString gives "" for a missing key, so result and status become "" rather than keeping
		// an earlier value.
		if (json.optString("result") != null) {
			this.result = json.optString("result");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.data != null) {
				json.put("data", this.data.toJson());
			}
			if (this.result != null) {
				json.put("result", this.result);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * data is taken by reference, not merged, so both responses then share one data object; a null
	 * newEntity throws NullPointerException.
	 */
	public User_favsListsResponse update(User_favsListsResponse newEntity) {
		// 如果不为空
		if (newEntity.data != null)
			this.data = newEntity.data;
		// 如果不为空
		if (newEntity.result != null)
			this.result = newEntity.result;
		// 如果不为空
		if (newEntity.status != null)
			this.status = newEntity.status;
		return this;
	}

}
