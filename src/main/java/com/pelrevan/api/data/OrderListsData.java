/*
 * Parses a paged list of orders from JSON into OrderTable items plus a PageInfoData, and writes
 * the same shape back. fromJson fills an instance, toJson rebuilds the "list" array and "pageInfo"
 * object, and update takes over non-null fields from another instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.OrderTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListsData extends BaseEntity {
	public static OrderListsData instance ;
	public static OrderListsData getInstance() {
		if(instance == null) {
			instance = new OrderListsData();
		 }
		 return instance;
	}
	/**
	 * Starts empty, and fromJson appends to it, so parsing twice into one instance keeps the first
	 * batch ahead of the second.
	 */
	public ArrayList<OrderTable> list = new ArrayList<OrderTable>();
	public PageInfoData pageInfo;
	public OrderListsData() {
		super();
	}
	public OrderListsData(String data) {
		super();
		fromJson(data);
	}

	public OrderListsData(JSONObject jsonObject) {
		super();
		fromJson(jsonObject);
	}
    
	public OrderListsData fromJson(JSONObject jsonObject) {
		if(jsonObject == null) { return null; }
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if(listArray != null) {
				for (int i=0; i < listArray.length(); i++) {
					// A non-object element makes getJSONObject throw, which ends the loop: for
					// [order, 5, order] only the first order is kept.
					JSONObject subItemObject = listArray.getJSONObject(i);
					OrderTable subItem = new OrderTable();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }
		// Always builds a PageInfoData, so a missing "pageInfo" yields an object with null fields
		// and toJson writes "pageInfo": {}.
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
		return this;
	}
   
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				OrderTable itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);
			if(pageInfo != null) { jsonObject.put("pageInfo", pageInfo.toJson()); }

		} catch (JSONException e) { e.printStackTrace(); }
		return jsonObject;
	}

   public OrderListsData update(OrderListsData obj) {
		// Takes the other instance's list itself, not a copy, so later changes through either
		// object show in both.
		if(obj.list != null) { list = obj.list; }
		if(obj.pageInfo != null) { pageInfo = obj.pageInfo; }
        return this;
    }

}



/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
