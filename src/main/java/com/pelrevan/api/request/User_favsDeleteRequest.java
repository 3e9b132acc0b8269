/*
 * Holds the favs_uid of a cancel-follow request and converts it to and from a JSONObject. toJson
 * leaves the key out while the field is null, and update takes the value from another request only
 * if that value is non-null.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消关注
 */
public class User_favsDeleteRequest extends BaseEntity {
	public static User_favsDeleteRequest instance;
	
	public String favs_uid; // 取消关注的用户id
	
	public static User_favsDeleteRequest getInstance() {
		if (instance == null) {
			instance = new User_favsDeleteRequest();
		}
		return instance;
	}
	
	public User_favsDeleteRequest() {
		super();
	}
	
	public User_favsDeleteRequest(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public User_favsDeleteRequest(String json) {
		// The raw string is parsed by the inherited fromJson(String) overload.
		this.fromJson(json);
	}
	
	public User_favsDeleteRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// A missing "favs_uid" key gives an empty string here, not null.
		if (jsonObject.optString("favs_uid") != null) {
			this.favs_uid = jsonObject.optString("favs_uid");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (favs_uid != null) {
				jsonObject.put("favs_uid", favs_uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public User_favsDeleteRequest update(User_favsDeleteRequest other) {
		
		if (other.favs_uid != null) {
			this.favs_uid = other.favs_uid;
		}
		return this;
	}		
}
