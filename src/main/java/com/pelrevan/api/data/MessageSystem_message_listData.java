/*
 * Holds a page of MessageTable entries and converts it to and from org.json objects under the keys
 * "list" and "pageInfo". fromJson appends one parsed MessageTable per array entry and always
 * creates pageInfo. toJson writes the list and, if set, the page info. update adopts another
 * instance's non-null fields, and getInstance returns a single shared object created on first
 * call.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.MessageTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystem_message_listData extends BaseEntity {

	public MessageSystem_message_listData() {

	}

	public MessageSystem_message_listData(String jsonStr) {

		fromJson(jsonStr);
	}

	public MessageSystem_message_listData(JSONObject json) {

		fromJson(json);
	}

	/**
	 * fromJson adds to this list without emptying it first, so parsing into the same object twice
	 * yields each message twice.
	 */
	public ArrayList<MessageTable> list = new ArrayList<MessageTable>();// MessageTable
	public PageInfoData pageInfo;// PageInfo

	public static MessageSystem_message_listData instance;

	public static MessageSystem_message_listData getInstance() {
		if (instance == null) {
			instance = new MessageSystem_message_listData();
		}
		return instance;
	}

	/**
	 * Returns null when json is null. An array entry that is not an object throws inside the loop
	 * and the catch stops it there; for example, [m1, null, m2] keeps only m1.
	 */
	@Override
	public MessageSystem_message_listData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		try {
			JSONArray jsonList = json.optJSONArray("list");
			if (jsonList != null) {
				for (int i = 0; i < jsonList.length(); i++) {
					JSONObject jsonItem = jsonList.getJSONObject(i);
					MessageTable item = new MessageTable();
					item.fromJson(jsonItem);
					this.list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Assigned unconditionally, so after a non-null parse pageInfo exists even when the input
		// had no "pageInfo" key.
		this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			JSONArray jsonList = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				MessageTable item = list.get(i);
				JSONObject jsonItem = item.toJson();
				jsonList.put(jsonItem);
			}
			json.put("list", jsonList);
			if (this.pageInfo != null) {
				json.put("pageInfo", this.pageInfo.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Afterwards this object and newObj share the same list and pageInfo objects, so mutating one
	 * changes the other.
	 */
	public MessageSystem_message_listData update(MessageSystem_message_listData newObj) {

		if (newObj.list != null) {
			this.list = newObj.list;
		}
		if (newObj.pageInfo != null) {
			this.pageInfo = newObj.pageInfo;
		}
		return this;
	}
}
