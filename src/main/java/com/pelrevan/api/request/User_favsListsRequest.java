/*
 * Parameters of a follow-list request: two user ids plus a nested PageParamsData for paging,
 * mapped to and from a JSONObject. fromJson reads the strings with optString and passes the
 * "pageParams" sub-object to PageParamsData. toJson nests pageParams.toJson() back under the same
 * key, and update merges in the non-null fields of another request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注列表
 */
public class User_favsListsRequest extends BaseEntity {
	public static User_favsListsRequest instance;
	
	public String uid; // 被关注的用户id
	public PageParamsData pageParams; // 页码
	public String favs_uid;
	
	public static User_favsListsRequest getInstance() {
		if (instance == null) {
			instance = new User_favsListsRequest();
		}
		return instance;
	}
	
	public User_favsListsRequest() {
		super();
	}
	
	public User_favsListsRequest(JSONObject jsonObject) {
		this.fromJson(jsonObject);
	}
	
	public User_favsListsRequest(String json) {
		this.fromJson(json);
	}
	
	public User_favsListsRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		if (jsonObject.optString("favs_uid") != null) {
			this.favs_uid = jsonObject.optString("favs_uid");
		}
		// A new PageParamsData is built every time, from null when "pageParams" is absent or not
		// an object. As a result pageParams is non-null after parsing, and toJson always writes
		// that key.
		this.pageParams = new PageParamsData(jsonObject.optJSONObject("pageParams"));
		if (jsonObject.optString("uid") != null) {
			this.uid = jsonObject.optString("uid");
		}
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			if (favs_uid != null) {
				jsonObject.put("favs_uid", favs_uid);
			}
			if (pageParams != null) {
				jsonObject.put("pageParams", pageParams.toJson());
			}
			if (uid != null) {
				jsonObject.put("uid", uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	public User_favsListsRequest update(User_favsListsRequest other) {
		
		if (other.favs_uid != null) {
			this.favs_uid = other.favs_uid;
		}
		if (other.pageParams != null) {
			// The other request's PageParamsData is shared by reference, so later changes to it
			// show in both requests.
			this.pageParams = other.pageParams;
		}
		if (other.uid != null) {
			this.uid = other.uid;
		}
		return this;
	}		
}
