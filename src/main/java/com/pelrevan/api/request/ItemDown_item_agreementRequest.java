/*
 * Carries the agreement id, item id and type for a download call; fromJson reads all three keys,
 * toJson writes each one that is not null, and update overwrites only the fields the other request
 * has set.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemDown_item_agreementRequest  extends BaseEntity {
	//新版下载接口
    public String agree_id;//协议id
    public String item_id;//下载项ID
    public String type;//下载项相关类型

	public ItemDown_item_agreementRequest() {}
	public ItemDown_item_agreementRequest(JSONObject json) { fromJson(json);	}
	public ItemDown_item_agreementRequest(String json) { fromJson(json); }
	public static ItemDown_item_agreementRequest instance;
	public static ItemDown_item_agreementRequest getInstance() {
		if(instance==null) { instance = new ItemDown_item_agreementRequest(); }
		return instance; 
	}

	@Override
	public ItemDown_item_agreementRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// Each optString call gives the empty string for a missing key, so after fromJson all
		// three fields are non-null and toJson writes all three keys.
		if (json.optString("agree_id")!=null) { agree_id = json.optString("agree_id"); };
		if (json.optString("item_id")!=null) { item_id = json.optString("item_id"); };
		if (json.optString("type")!=null) { type = json.optString("type"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (agree_id!=null) { json.put("agree_id", agree_id); }
			if (item_id!=null) { json.put("item_id", item_id); }
			if (type!=null) { json.put("type", type); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Passing null throws a NullPointerException on the first field access.
	 */
	public ItemDown_item_agreementRequest update(ItemDown_item_agreementRequest instance) {
		if (instance.agree_id!=null) { agree_id = instance.agree_id; }
		if (instance.item_id!=null) { item_id = instance.item_id; }
		if (instance.type!=null) { type = instance.type; }

		return this;
	}
        
}
