/*
 * Wraps the single favs_uid parameter of an add-follow request and maps it to and from JSON under
 * the key "favs_uid". update copies it from another request only when it is set there.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加关注
 */
public class User_favsAddRequest extends BaseEntity {
	public static User_favsAddRequest instance;
	
	public String favs_uid; // 关注用户的id
	
	/**
	 * The first call creates the shared object and later calls return that same one, so its field
	 * keeps whatever the previous user of getInstance left in it.
	 */
	public static User_favsAddRequest getInstance() {
		if (instance == null) {
			instance = new User_favsAddRequest();
		}
		return instance;
	}
	
	public User_favsAddRequest() {
		super();
	}
	
	public User_favsAddRequest(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public User_favsAddRequest(String json) {
		this.fromJson(json);
	}
	
	public User_favsAddRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		if (jsonObject.optString("favs_uid") != null) {
			this.favs_uid = jsonObject.optString("favs_uid");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			// The key is left out while favs_uid is null, so a default-constructed request
			// serialises to {}.
			if (favs_uid != null) {
				jsonObject.put("favs_uid", favs_uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public User_favsAddRequest update(User_favsAddRequest other) {
		
		if (other.favs_uid != null) {
			this.favs_uid = other.favs_uid;
		}
		return this;
	}		
}
