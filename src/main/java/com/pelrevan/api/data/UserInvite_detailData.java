/*
 * Carries the invite code and invite image string of a User::invite_detail reply. fromJson reads
 * both strings, toJson writes out whichever are non-null, and update copies each non-null field of
 * another instance over this one. getInstance returns one lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for User::invite_detail
 *
 */
public class UserInvite_detailData extends BaseEntity{
	public static UserInvite_detailData instance = null;
	public String invite_code;
	public String invite_img;

	public static UserInvite_detailData getInstance() {
		if (instance == null) {
			instance = new UserInvite_detailData();
		}
		return instance;
	}

	public UserInvite_detailData() {

	}

	public UserInvite_detailData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_detailData(String jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_detailData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// optString returns "" for a missing key, so each field is reset to an empty string when
		// the reply lacks it.
		if (jsonObject.optString("invite_code") != null) {
			invite_code = jsonObject.optString("invite_code");
		}
		if (jsonObject.optString("invite_img") != null) {
			invite_img = jsonObject.optString("invite_img");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Null fields are skipped, so a fresh instance serializes to {}.
			if (invite_code != null) {
				jsonObject.put("invite_code", invite_code);
			}
			if (invite_img != null) {
				jsonObject.put("invite_img", invite_img);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Each field is merged on its own: an argument with only invite_img set keeps this object's
	 * invite_code.
	 */
	public UserInvite_detailData update(UserInvite_detailData mUserInvite_detailData) {

		if (mUserInvite_detailData.invite_code != null) {
			invite_code = mUserInvite_detailData.invite_code;
		}
		if (mUserInvite_detailData.invite_img != null) {
			invite_img = mUserInvite_detailData.invite_img;
		}
		return this;
	}

}
