/*
 * Converts an item-list result between an org.json object and fields: filter entries, items,
 * paging information under the pageInfo key and a related topic. fromJson appends parsed list
 * entries and rebuilds both nested objects. toJson writes the same keys back, and update takes
 * non-null fields from another instance by reference.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.api.table.TopicTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示输出数据
 */
public class ItemListsData extends BaseEntity{
	public ArrayList<Item_filterData> filter_list = new ArrayList<>();  //筛选结果
	public ArrayList<ItemTable> list = new ArrayList<>();  //商品列表
	public PageInfoData pageInfo;   	//分页信息
	public TopicTable topic;   	//返回相关话题
	public static ItemListsData instance;
	public static ItemListsData getInstance(){
		if(instance == null){
			instance = new ItemListsData();
		}
		return instance;
	}
	public ItemListsData() {
		super();
	}
	public ItemListsData(String data) {
		super();
		this.fromJson(data);
	}
	public ItemListsData(JSONObject obj) {
		super();
		this.fromJson(obj);
	}

	/**
	 * Returns null for null input. Entries are appended, so parsing a 10-item page into an object
	 * that already holds 10 items leaves 20 items.
	 */
	public ItemListsData fromJson(JSONObject jsonObj) {
		if(jsonObj == null) return null;
		JSONArray itemArray = null;
		// Each list has its own try block, so a non-object element ends only that list, keeping
		// earlier entries, and the next key is still read.
		try {  
			itemArray = jsonObj.optJSONArray("filter_list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Item_filterData item = new Item_filterData();  
					item.fromJson(itemObject);
					this.filter_list.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					ItemTable item = new ItemTable();  
					item.fromJson(itemObject);
					this.list.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		// pageInfo and topic are always replaced by objects built from optJSONObject's result,
		// which is null when the key is missing.
		JSONObject pageInfoObject  = jsonObj.optJSONObject("pageInfo");
		pageInfo = new PageInfoData(pageInfoObject);
		JSONObject topicObject  = jsonObj.optJSONObject("topic");
		topic = new TopicTable(topicObject);
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject itemJSONObject;
			JSONArray itemJSONArray;
			// Both list keys are always written; pageInfo and topic are written only when
			// non-null.
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.filter_list.size();i++){
				Item_filterData itemData = this.filter_list.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("filter_list", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.list.size();i++){
				ItemTable itemData = this.list.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("list", itemJSONArray);
			if(this.pageInfo != null){
				jsonObj.put("pageInfo", this.pageInfo.toJson());
			}
			if(this.topic != null){
				jsonObj.put("topic", this.topic.toJson());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * newObj must be non-null; fields are shared, not copied.
	 */
	public ItemListsData update(ItemListsData newObj) {
		if(newObj.filter_list != null) this.filter_list = newObj.filter_list;
		if(newObj.list != null) this.list = newObj.list;
		if(newObj.pageInfo != null) this.pageInfo = newObj.pageInfo;
		if(newObj.topic != null) this.topic = newObj.topic;
		return this;
	}

}
