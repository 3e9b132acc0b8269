/*
 * Carries the paging parameters of a User::invite_list call as a PageParamsData. fromJson builds
 * it from the "pageParams" key, toJson nests its JSON under the same key when set, and update
 * takes a non-null one from another instance. getInstance returns one lazily created object shared
 * by its callers.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for User::invite_list
 *
 */
public class UserInvite_listRequest extends BaseEntity{
	public static UserInvite_listRequest instance = null;
	public PageParamsData pageParams ;

	public static UserInvite_listRequest getInstance() {
		if (instance == null) {
			instance = new UserInvite_listRequest();
		}
		return instance;
	}

	public UserInvite_listRequest() {

	}

	public UserInvite_listRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_listRequest(String jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_listRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// Built on every call, even if the key is missing and null is passed to the constructor.
		pageParams = new PageParamsData(jsonObject.optJSONObject("pageParams"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Without pageParams the body is {}, so no paging is sent at all.
			if (pageParams != null) {
				jsonObject.put("pageParams", pageParams.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserInvite_listRequest update(UserInvite_listRequest mUserInvite_listRequest) {

		// The PageParamsData is shared by reference, so changing it later changes both requests.
		if (mUserInvite_listRequest.pageParams != null) {
			pageParams = mUserInvite_listRequest.pageParams;
		}
		return this;
	}

}
