/*
 * Converts one index-page group, made of code, title and a list of ItemTable entries, between an
 * org.json object and fields. fromJson appends parsed items, toJson writes them back, and update
 * merges by reference.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示输出数据
 */
public class Index_group_itemData extends BaseEntity{
	public ArrayList<ItemTable> lists = new ArrayList<>();   	//商品数据
	public String code;
	public String title;   	//首页分组标题
	public static Index_group_itemData instance;
	public static Index_group_itemData getInstance(){
		if(instance == null){
			instance = new Index_group_itemData();
		}
		return instance;
	}
	public Index_group_itemData() {
		super();
	}
	public Index_group_itemData(String data) {
		super();
		this.fromJson(data);
	}
	public Index_group_itemData(JSONObject obj) {
		super();
		this.fromJson(obj);
	}

	public Index_group_itemData fromJson(JSONObject jsonObj) {
		if(jsonObj == null) return null;
		// optString falls back to a default string instead of null for a missing key, so code, and
		// title below, are assigned whether or not the key is present.
		if(jsonObj.optString("code") != null)
			this.code = jsonObj.optString("code");
		JSONArray itemArray = null;
		try {  
			itemArray = jsonObj.optJSONArray("lists");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					ItemTable item = new ItemTable();  
					item.fromJson(itemObject);
					this.lists.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		if(jsonObj.optString("title") != null)
			this.title = jsonObj.optString("title");
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject itemJSONObject;
			JSONArray itemJSONArray;
			if(this.code != null){
				jsonObj.put("code", this.code);
			}
			// lists is always written, even when empty, while code and title appear only when
			// non-null.
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.lists.size();i++){
				ItemTable itemData = this.lists.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("lists", itemJSONArray);
			if(this.title != null){
				jsonObj.put("title", this.title);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * Shares newObj's list instance rather than copying it; newObj must be non-null.
	 */
	public Index_group_itemData update(Index_group_itemData newObj) {
		if(newObj.code != null) this.code = newObj.code;
		if(newObj.lists != null) this.lists = newObj.lists;
		if(newObj.title != null) this.title = newObj.title;
		return this;
	}

}
