/*
 * Holds a page of MessageTable entries and converts it to and from org.json objects. fromJson
 * parses each "list" entry into a MessageTable, appends it, and then always builds pageInfo.
 * toJson emits the list and an optional pageInfo. update adopts non-null fields from another
 * instance, and getInstance returns one shared, lazily created object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.MessageTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsData extends BaseEntity {

	public MessageListsData() {

	}

	public MessageListsData(String jsonStr) {

		fromJson(jsonStr);
	}

	public MessageListsData(JSONObject json) {

		fromJson(json);
	}

	/**
	 * Appended to by fromJson and never cleared, so repeated parses into one object keep growing
	 * it.
	 */
	public ArrayList<MessageTable> list = new ArrayList<MessageTable>();// MessageTable
	public PageInfoData pageInfo;// PageInfo

	public static MessageListsData instance;

	public static MessageListsData getInstance() {
		if (instance == null) {
			instance = new MessageListsData();
		}
		return instance;
	}

	/**
	 * Null input returns null. Any non-object entry ends the loop through the caught exception,
	 * and the messages read before it are kept.
	 */
	@Override
	public MessageListsData fromJson(JSONObject json) {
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
		// Built even when "pageInfo" is missing, so the field is never null after a non-null
		// parse.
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
	 * Takes the other instance's list and pageInfo by reference rather than copying them.
	 */
	public MessageListsData update(MessageListsData newObj) {

		if (newObj.list != null) {
			this.list = newObj.list;
		}
		if (newObj.pageInfo != null) {
			this.pageInfo = newObj.pageInfo;
		}
		return this;
	}
}
