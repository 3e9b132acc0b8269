/*
 * Stands for the User::invite_detail call, which takes no parameters: toJson always yields an
 * empty object, fromJson reads nothing and update changes nothing. getInstance returns one lazily
 * created shared object.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

/**
 * Request for User::invite_detail
 *
 */
public class UserInvite_detailRequest extends BaseEntity{
	public static UserInvite_detailRequest instance = null;

	public static UserInvite_detailRequest getInstance() {
		if (instance == null) {
			instance = new UserInvite_detailRequest();
		}
		return instance;
	}

	public UserInvite_detailRequest() {

	}

	public UserInvite_detailRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_detailRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public JSONObject toJson() {
		return new JSONObject();
	}

	/**
	 * Null input gives null, and any other object returns this.
	 */
	public UserInvite_detailRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		return this;
	}

	public UserInvite_detailRequest update(UserInvite_detailRequest mUserInvite_detailRequest) {

		return this;
	}

}
