/*
 * Carries the dev, keyid and type strings of a bind-callback request and converts them to and from
 * a JSONObject. fromJson reads each key into the field of the same name, and toJson writes only
 * the non-null fields. update copies the non-null fields of another instance and returns this for
 * chaining.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录绑定回调
 */
public class User_bindCallbackRequest extends BaseEntity {
	public static User_bindCallbackRequest instance;
	
	public String keyid;
	public String dev;
	public String type;
	
	public static User_bindCallbackRequest getInstance() {
		if (instance == null) {
			instance = new User_bindCallbackRequest();
		}
		return instance;
	}
	
	public User_bindCallbackRequest() {
		super();
	}
	
	public User_bindCallbackRequest(JSONObject jsonObject) {
		// fromJson's return value is ignored, so a null argument leaves all three fields null
		// instead of failing.
		this.fromJson(jsonObject);
	}
	
	public User_bindCallbackRequest(String json) {
		this.fromJson(json);
	}
	
	public User_bindCallbackRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		if (jsonObject.optString("dev") != null) {
			this.dev = jsonObject.optString("dev");
		}
		if (jsonObject.optString("keyid") != null) {
			this.keyid = jsonObject.optString("keyid");
		}
		if (jsonObject.optString("type") != null) {
			this.type = jsonObject.optString("type");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (dev != null) {
				jsonObject.put("dev", dev);
			}
			if (keyid != null) {
				jsonObject.put("keyid", keyid);
			}
			if (type != null) {
				jsonObject.put("type", type);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public User_bindCallbackRequest update(User_bindCallbackRequest other) {
		
		// other must not be null. A field that is null in other keeps this object's current value.
		if (other.dev != null) {
			this.dev = other.dev;
		}
		if (other.keyid != null) {
			this.keyid = other.keyid;
		}
		if (other.type != null) {
			this.type = other.type;
		}
		return this;
	}		
}
