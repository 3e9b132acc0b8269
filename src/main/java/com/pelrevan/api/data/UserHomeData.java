/*
 * Wraps the user record from a User::home reply. fromJson parses the "user" key into a UserTable,
 * toJson writes it back, and update merges in a non-null user from another instance. getInstance
 * gives one lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for User::home
 *
 */
public class UserHomeData extends BaseEntity{
	public static UserHomeData instance = null;
	public UserTable user ;

	public static UserHomeData getInstance() {
		if (instance == null) {
			instance = new UserHomeData();
		}
		return instance;
	}

	public UserHomeData() {

	}

	public UserHomeData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserHomeData(String jsonObject) {
		fromJson(jsonObject);
	}

	public UserHomeData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// Replaces any earlier user on every call, even when the key is missing and null reaches
		// the constructor.
		user = new UserTable(jsonObject.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (user != null) {
				jsonObject.put("user", user.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Keeps the current user when the argument's user is null.
	 */
	public UserHomeData update(UserHomeData mUserHomeData) {

		if (mUserHomeData.user != null) {
			user = mUserHomeData.user;
		}
		return this;
	}

}
