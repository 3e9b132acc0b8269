/*
 * Converts the index-page payload between an org.json object and public fields: a boot image ad,
 * item groups, three ad lists and a topic list. fromJson builds each element through that
 * element's own fromJson or JSON constructor. toJson writes the same keys back through each
 * element's toJson, and update merges another instance into this one by reference. Lists start
 * empty at construction, and fromJson only appends to them.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.api.table.TopicTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示输出数据
 */
public class IndexGetData extends BaseEntity{
	public Ad_appTable boot_img;   	//启动页广告
	public ArrayList<Index_group_itemData> group_item_list = new ArrayList<>();  //商品列表
	public ArrayList<Ad_appTable> index_ad_list_1 = new ArrayList<>();   	//推荐广告列表
	public ArrayList<Ad_appTable> index_ad_list_2 = new ArrayList<>();   	//发现广告列表
	public ArrayList<Ad_appTable> index_ad_list_3 = new ArrayList<>();   	//今日特卖广告列表
	public ArrayList<TopicTable> topic_list = new ArrayList<>();  //热搜
	public static IndexGetData instance;
	/**
	 * Builds the shared object without data on the first call and returns that same object
	 * afterward; it is separate from any object made with the constructors.
	 */
	public static IndexGetData getInstance(){
		if(instance == null){
			instance = new IndexGetData();
		}
		return instance;
	}
	public IndexGetData() {
		super();
	}
	/**
	 * Field initializers have already run at this point, so the lists exist before parsing appends
	 * to them; the String goes to the inherited fromJson overload.
	 */
	public IndexGetData(String data) {
		super();
		this.fromJson(data);
	}
	public IndexGetData(JSONObject obj) {
		super();
		this.fromJson(obj);
	}

	/**
	 * Returns null and changes nothing for null input. Entries are appended to the existing lists,
	 * so parsing payloads with 2 and then 3 groups into one object leaves 5 groups.
	 */
	public IndexGetData fromJson(JSONObject jsonObj) {
		if(jsonObj == null) return null;
		// optJSONObject yields null for a missing or non-object value, yet a new Ad_appTable is
		// still built from it, so boot_img is always replaced.
		JSONObject boot_imgObject  = jsonObj.optJSONObject("boot_img");
		boot_img = new Ad_appTable(boot_imgObject);
		// Each list has its own try block. A non-object element makes getJSONObject throw, which
		// ends only that list and keeps the elements read before it; the next list is still
		// parsed.
		JSONArray itemArray = null;
		try {  
			itemArray = jsonObj.optJSONArray("group_item_list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Index_group_itemData item = new Index_group_itemData();  
					item.fromJson(itemObject);
					this.group_item_list.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("index_ad_list_1");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Ad_appTable item = new Ad_appTable();  
					item.fromJson(itemObject);
					this.index_ad_list_1.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("index_ad_list_2");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Ad_appTable item = new Ad_appTable();  
					item.fromJson(itemObject);
					this.index_ad_list_2.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("index_ad_list_3");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Ad_appTable item = new Ad_appTable();  
					item.fromJson(itemObject);
					this.index_ad_list_3.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("topic_list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					TopicTable item = new TopicTable();  
					item.fromJson(itemObject);
					this.topic_list.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		return this;
	}

	/**
	 * boot_img is written only when non-null, but all five list keys are always written, as empty
	 * arrays when their lists are empty.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject itemJSONObject;
			JSONArray itemJSONArray;
			if(this.boot_img != null){
				jsonObj.put("boot_img", this.boot_img.toJson());
			}
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.group_item_list.size();i++){
				Index_group_itemData itemData = this.group_item_list.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("group_item_list", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.index_ad_list_1.size();i++){
				Ad_appTable itemData = this.index_ad_list_1.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("index_ad_list_1", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.index_ad_list_2.size();i++){
				Ad_appTable itemData = this.index_ad_list_2.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("index_ad_list_2", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.index_ad_list_3.size();i++){
				Ad_appTable itemData = this.index_ad_list_3.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("index_ad_list_3", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.topic_list.size();i++){
				TopicTable itemData = this.topic_list.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("topic_list", itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * newObj must be non-null. Fields are shared, not copied. List fields start as empty lists, so
	 * they are replaced even by an empty list, while a null boot_img keeps the current one.
	 */
	public IndexGetData update(IndexGetData newObj) {
		if(newObj.boot_img != null) this.boot_img = newObj.boot_img;
		if(newObj.group_item_list != null) this.group_item_list = newObj.group_item_list;
		if(newObj.index_ad_list_1 != null) this.index_ad_list_1 = newObj.index_ad_list_1;
		if(newObj.index_ad_list_2 != null) this.index_ad_list_2 = newObj.index_ad_list_2;
		if(newObj.index_ad_list_3 != null) this.index_ad_list_3 = newObj.index_ad_list_3;
		if(newObj.topic_list != null) this.topic_list = newObj.topic_list;
		return this;
	}

}
