/*
 * Wraps one list of Search_itemData entries under the config key and converts it between an
 * org.json object and fields. fromJson appends parsed entries, toJson writes them back, and update
 * takes the other instance's list by reference.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示输出数据
 */
public class ItemGet_search_configData extends BaseEntity{
	public ArrayList<Search_itemData> config = new ArrayList<>();  //接口列表
	public static ItemGet_search_configData instance;
	public static ItemGet_search_configData getInstance(){
		if(instance == null){
			instance = new ItemGet_search_configData();
		}
		return instance;
	}
	public ItemGet_search_configData() {
		super();
	}
	public ItemGet_search_configData(String data) {
		super();
		this.fromJson(data);
	}
	public ItemGet_search_configData(JSONObject obj) {
		super();
		this.fromJson(obj);
	}

	/**
	 * Returns null for null input. A non-object element makes getJSONObject throw, which stops
	 * parsing and keeps the entries added before it.
	 */
	public ItemGet_search_configData fromJson(JSONObject jsonObj) {
		if(jsonObj == null) return null;
		JSONArray itemArray = null;
		try {  
			itemArray = jsonObj.optJSONArray("config");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Search_itemData item = new Search_itemData();  
					item.fromJson(itemObject);
					this.config.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		return this;
	}

	/**
	 * config is always written, as an empty array when the list is empty.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject itemJSONObject;
			JSONArray itemJSONArray;
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.config.size();i++){
				Search_itemData itemData = this.config.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("config", itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * newObj must be non-null; the two objects then share one list.
	 */
	public ItemGet_search_configData update(ItemGet_search_configData newObj) {
		if(newObj.config != null) this.config = newObj.config;
		return this;
	}

}
