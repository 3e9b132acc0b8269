/*
 * Maps a transaction detail payload with one title string and five arrays: cart entries, item
 * answers and wx info entries parsed into their own types, plus two arrays of plain strings.
 * fromJson reads each array in its own try block, toJson writes all five arrays back (empty ones
 * as []) and the title only when non-null, and update swaps in non-null fields from another
 * instance. getInstance hands out one lazily created shared instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Item_answerTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTransaction_detailData extends BaseEntity {
	public static OrderTransaction_detailData instance ;
	public static OrderTransaction_detailData getInstance() {
		if(instance == null) {
			instance = new OrderTransaction_detailData();
		 }
		 return instance;
	}
	/**
	 * Each list starts empty and fromJson appends to it, so reparsing into the same instance keeps
	 * earlier entries ahead of the new ones.
	 */
	public ArrayList<CartListByMidData> cart_list = new ArrayList<CartListByMidData>();
	public String 	confirm_title;
	public ArrayList<String> examine_list = new ArrayList<String>();
	public ArrayList<String> express_list = new ArrayList<String>();
	public ArrayList<Item_answerTable> item_answer_list = new ArrayList<Item_answerTable>();
	public ArrayList<Wx_infoData> wx_info_list = new ArrayList<Wx_infoData>();
	public OrderTransaction_detailData() {
		super();
	}
    public OrderTransaction_detailData(String data) {
		super();
        fromJson(data);
	}
	public OrderTransaction_detailData(JSONObject jsonObject) {
		super();
		fromJson(jsonObject);
	}

	public OrderTransaction_detailData fromJson(JSONObject jsonObject) {
		if(jsonObject == null) { return null; }
		// Each array has its own try block, so a bad element stops only that array's loop; items
		// already added stay and the other arrays are still read. Example: cart_list [obj, "x",
		// obj] keeps one cart entry while examine_list still parses fully.
		try {
			JSONArray cart_listArray = jsonObject.optJSONArray("cart_list");
			if(cart_listArray != null) {
				for (int i=0; i < cart_listArray.length(); i++) {
					JSONObject subItemObject = cart_listArray.getJSONObject(i);
					CartListByMidData subItem = new CartListByMidData();
					subItem.fromJson(subItemObject);
					cart_list.add(subItem);
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }

		// org.json's optString returns an empty string for a missing key, so confirm_title is set
		// on every parse and toJson then writes it.
		if(jsonObject.optString("confirm_title") != null) { confirm_title = jsonObject.optString("confirm_title"); }

		try {
			JSONArray examine_listArray = jsonObject.optJSONArray("examine_list");
			if(examine_listArray != null) {
				for (int i=0; i < examine_listArray.length(); i++) {
					// Elements are added as strings in array order; a failing read ends this loop
					// and keeps the strings already added.
					examine_list.add(examine_listArray.getString(i));
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }

		try {
			JSONArray express_listArray = jsonObject.optJSONArray("express_list");
			if(express_listArray != null) {
				for (int i=0; i < express_listArray.length(); i++) {
					express_list.add(express_listArray.getString(i));
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }

		try {
			JSONArray item_answer_listArray = jsonObject.optJSONArray("item_answer_list");
			if(item_answer_listArray != null) {
				for (int i=0; i < item_answer_listArray.length(); i++) {
					JSONObject subItemObject = item_answer_listArray.getJSONObject(i);
					Item_answerTable subItem = new Item_answerTable();
					subItem.fromJson(subItemObject);
					item_answer_list.add(subItem);
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }

		try {
			JSONArray wx_info_listArray = jsonObject.optJSONArray("wx_info_list");
			if(wx_info_listArray != null) {
				for (int i=0; i < wx_info_listArray.length(); i++) {
					JSONObject subItemObject = wx_info_listArray.getJSONObject(i);
					Wx_infoData subItem = new Wx_infoData();
					subItem.fromJson(subItemObject);
					wx_info_list.add(subItem);
				}
			}
		} catch (JSONException e) { e.printStackTrace(); }

        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
			JSONArray itemJSONArray = new JSONArray();
			// Lists are never skipped here: an empty list still produces its key with an empty
			// array, unlike confirm_title, which is left out while null.
			for (int i = 0; i < cart_list.size(); i++) {
				CartListByMidData itemData = cart_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("cart_list", itemJSONArray);
			if(confirm_title != null) { jsonObject.put("confirm_title", confirm_title); }

			// The variable gets a fresh JSONArray for each key because the previous array is
			// already stored under its own key, and appending to it would change that entry.
			itemJSONArray = new JSONArray();
			for (int i = 0; i < examine_list.size(); i++) {
				String itemData = examine_list.get(i);
				itemJSONArray.put(itemData);
			}
			jsonObject.put("examine_list", itemJSONArray);

			itemJSONArray = new JSONArray();
			for (int i = 0; i < express_list.size(); i++) {
				String itemData = express_list.get(i);
				itemJSONArray.put(itemData);
			}
			jsonObject.put("express_list", itemJSONArray);

			itemJSONArray = new JSONArray();
			for (int i = 0; i < item_answer_list.size(); i++) {
				Item_answerTable itemData = item_answer_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("item_answer_list", itemJSONArray);

			itemJSONArray = new JSONArray();
			for (int i = 0; i < wx_info_list.size(); i++) {
				Wx_infoData itemData = wx_info_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("wx_info_list", itemJSONArray);

		} catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   public OrderTransaction_detailData update(OrderTransaction_detailData obj) {
		// Lists are taken by reference, so this instance and obj then share the same ArrayList
		// objects.
		if(obj.cart_list != null) { cart_list = obj.cart_list; }
		if(obj.confirm_title != null) { confirm_title = obj.confirm_title; }
		if(obj.examine_list != null) { examine_list = obj.examine_list; }
		if(obj.express_list != null) { express_list = obj.express_list; }
		if(obj.item_answer_list != null) { item_answer_list = obj.item_answer_list; }
		if(obj.wx_info_list != null) { wx_info_list = obj.wx_info_list; }
        return this;
    }

}



/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
