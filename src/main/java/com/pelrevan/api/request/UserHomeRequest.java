/*
 * Carries the uid parameter of a User::home call. toJson writes it when set, fromJson reads it,
 * and update takes a non-null uid from another instance. getInstance returns one lazily created
 * shared object.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for User::home
 *
 */
public class UserHomeRequest extends BaseEntity{
	public static UserHomeRequest instance = null;
	public String uid;

	public static UserHomeRequest getInstance() {
		if (instance == null) {
			instance = new UserHomeRequest();
		}
		return instance;
	}

	public UserHomeRequest() {

	}

	public UserHomeRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserHomeRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public UserHomeRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// A missing "uid" gives "" because optString returns an empty string by default.
		if (jsonObject.optString("uid") != null) {
			uid = jsonObject.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Leaving uid null sends an empty object.
			if (uid != null) {
				jsonObject.put("uid", uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserHomeRequest update(UserHomeRequest mUserHomeRequest) {

		if (mUserHomeRequest.uid != null) {
			uid = mUserHomeRequest.uid;
		}
		return this;
	}

}
