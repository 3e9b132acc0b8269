/*
 * Pay-authorisation request parameters, mapped to and from a JSONObject under keys named like the
 * fields. fromJson fills the fields, toJson writes back only the non-null ones, and update merges
 * in the non-null fields of another request. getInstance hands one lazily created object to every
 * caller.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付授权
 */
public class User_authPayRequest extends BaseEntity {
	public static User_authPayRequest instance;
	
	public String pays;
	public String uid;
	
	public static User_authPayRequest getInstance() {
		if (instance == null) {
			instance = new User_authPayRequest();
		}
		return instance;
	}
	
	public User_authPayRequest() {
		super();
	}
	
	public User_authPayRequest(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public User_authPayRequest(String json) {
		this.fromJson(json);
	}
	
	public User_authPayRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optString returns an empty string for a missing key, so parsing {"uid":"7"} sets pays to
		// "" and uid to "7", and toJson then emits both keys.
		if (jsonObject.optString("pays") != null) {
			this.pays = jsonObject.optString("pays");
		}
		if (jsonObject.optString("uid") != null) {
			this.uid = jsonObject.optString("uid");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (pays != null) {
				jsonObject.put("pays", pays);
			}
			if (uid != null) {
				jsonObject.put("uid", uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public User_authPayRequest update(User_authPayRequest other) {
		
		if (other.pays != null) {
			this.pays = other.pays;
		}
		if (other.uid != null) {
			this.uid = other.uid;
		}
		return this;
	}		
}
