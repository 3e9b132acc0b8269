/*
 * Holds a paged list of ItemTable entries and converts it to and from org.json objects. fromJson
 * appends one parsed ItemTable per array entry and then always builds a new pageInfo. toJson
 * writes "list" and an optional "pageInfo". update adopts another instance's non-null fields by
 * reference, and getInstance returns one shared, lazily created object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_favsListsData extends BaseEntity {

	public Item_favsListsData() {

	}

	public Item_favsListsData(String jsonStr) {

		fromJson(jsonStr);
	}

	public Item_favsListsData(JSONObject json) {

		fromJson(json);
	}

	/**
	 * fromJson appends here without clearing, so repeated parses into the same object accumulate
	 * entries.
	 */
	public ArrayList<ItemTable> list = new ArrayList<ItemTable>();// ItemTable
	public PageInfoData pageInfo;// PageInfo

	public static Item_favsListsData instance;

	public static Item_favsListsData getInstance() {
		if (instance == null) {
			instance = new Item_favsListsData();
		}
		return instance;
	}

	/**
	 * A null json returns null with no change. An entry that is not an object ends the loop
	 * through the caught JSONException, and the entries parsed before it stay in the list.
	 */
	@Override
	public Item_favsListsData fromJson(JSONObject json) {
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
		// Runs even when "pageInfo" is absent, so pageInfo is never null after a non-null parse.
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
	 * Takes newObj's list and pageInfo objects themselves rather than copies, so both instances
	 * then share them.
	 */
	public Item_favsListsData update(Item_favsListsData newObj) {

		if (newObj.list != null) {
			this.list = newObj.list;
		}
		if (newObj.pageInfo != null) {
			this.pageInfo = newObj.pageInfo;
		}
		return this;
	}
}
