/*
 * Holds a page of a User::invite_list reply: the invite code, the invited users, paging info and a
 * remaining count kept as text. fromJson parses each key and turns list entries into UserTable
 * objects, toJson rebuilds the reply shape, and update takes over another instance's non-null
 * fields. getInstance returns one lazily created shared object, and its list can grow with each
 * fromJson call on it.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data for User::invite_list
 *
 */
public class UserInvite_listData extends BaseEntity{
	public static UserInvite_listData instance = null;
	public String invite_code;
	/**
	 * fromJson never clears this list, so loading page two into the same object appends after page
	 * one.
	 */
	public ArrayList<UserTable> list = new ArrayList<UserTable>();
	public PageInfoData pageInfo ;
	public String remain_invite_num;

	public static UserInvite_listData getInstance() {
		if (instance == null) {
			instance = new UserInvite_listData();
		}
		return instance;
	}

	public UserInvite_listData() {

	}

	public UserInvite_listData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_listData(String jsonObject) {
		fromJson(jsonObject);
	}

	public UserInvite_listData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("invite_code") != null) {
			invite_code = jsonObject.optString("invite_code");
		}
		try {
			JSONArray jsonArray = jsonObject.optJSONArray("list");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					// A non-object element throws here. The catch ends the loop, keeping the users
					// already added, and parsing continues with pageInfo.
					JSONObject jsonObject_item = jsonArray.getJSONObject(i);
					// parse jsonObject_item,append into your list;
					UserTable mUserTable = new UserTable();
					mUserTable.fromJson(jsonObject_item);
					list.add(mUserTable);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Always replaced, even when "pageInfo" is absent and null is passed in.
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
		// Stored as a string, and an absent key yields "".
		if (jsonObject.optString("remain_invite_num") != null) {
			remain_invite_num = jsonObject.optString("remain_invite_num");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (invite_code != null) {
				jsonObject.put("invite_code", invite_code);
			}

			// Written even when empty, so the output always has a "list" array.
			JSONArray mListJsonArray = new JSONArray();
			for (int i = 0;i<list.size();i++){
				mListJsonArray.put(list.get(i).toJson());
			}
			jsonObject.put("list", mListJsonArray);

			if (pageInfo != null) {
				jsonObject.put("pageInfo", pageInfo.toJson());
			}
			if (remain_invite_num != null) {
				jsonObject.put("remain_invite_num", remain_invite_num);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public UserInvite_listData update(UserInvite_listData mUserInvite_listData) {

		if (mUserInvite_listData.invite_code != null) {
			invite_code = mUserInvite_listData.invite_code;
		}
		// Takes the other list by reference. Rows are not merged, so this object's earlier users
		// are dropped.
		if (mUserInvite_listData.list != null) {
			list = mUserInvite_listData.list;
		}
		if (mUserInvite_listData.pageInfo != null) {
			pageInfo = mUserInvite_listData.pageInfo;
		}
		if (mUserInvite_listData.remain_invite_num != null) {
			remain_invite_num = mUserInvite_listData.remain_invite_num;
		}
		return this;
	}

}
