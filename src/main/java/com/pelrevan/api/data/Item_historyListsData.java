/*
 * Holds a paged list of ItemTable entries and converts it to and from org.json objects. Parsing
 * appends each array entry as a new ItemTable and then always creates pageInfo. Serializing emits
 * "list" and, when set, "pageInfo". update adopts another instance's non-null fields, and
 * getInstance provides one shared object that is created on its first call.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_historyListsData extends BaseEntity {

	public Item_historyListsData() {

	}

	public Item_historyListsData(String jsonStr) {

		fromJson(jsonStr);
	}

	public Item_historyListsData(JSONObject json) {

		fromJson(json);
	}

	/**
	 * Parsed entries are added to this list rather than replacing it, so a second fromJson on the
	 * same object doubles the contents.
	 */
	public ArrayList<ItemTable> list = new ArrayList<ItemTable>();// ItemTable
	public PageInfoData pageInfo;// PageInfo

	public static Item_historyListsData instance;

	public static Item_historyListsData getInstance() {
		if (instance == null) {
			instance = new Item_historyListsData();
		}
		return instance;
	}

	/**
	 * Null input returns null. Inside the loop, a non-object entry throws and the catch ends the
	 * loop, leaving only the entries that came before it; for example, [a, "x", b] keeps just a.
	 */
	@Override
	public Item_historyListsData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		try {
			JSONArray jsonList = json.optJSONArray("list");
			if (jsonList != null) {
				for (int i = 0; i < jsonList.length(); i++) {
					JSONObject jsonItem = jsonList.getJSONObject(i);
					ItemTable item = new ItemTable();
					item.fromJson(jsonItem);
					this.list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Always assigns a new PageInfoData, whether or not the key is present, so pageInfo is
		// non-null after any non-null parse.
		this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			JSONArray jsonList = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				ItemTable item = list.get(i);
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
	 * Shares newObj's list and pageInfo objects by reference, so changes made through either
	 * instance are seen by both.
	 */
	public Item_historyListsData update(Item_historyListsData newObj) {

		if (newObj.list != null) {
			this.list = newObj.list;
		}
		if (newObj.pageInfo != null) {
			this.pageInfo = newObj.pageInfo;
		}
		return this;
	}
}
