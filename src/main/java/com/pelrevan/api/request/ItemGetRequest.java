/*
 * Holds a download id and a topic id for a detail call and converts them to and from a JSONObject,
 * writing only the fields that are not null.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemGetRequest  extends BaseEntity {
	//下载详情
    public String id;//下载ID
    public String topic_id;//专题ID

	public ItemGetRequest() {}
	public ItemGetRequest(JSONObject json) { fromJson(json);	}
	public ItemGetRequest(String json) { fromJson(json); }
	public static ItemGetRequest instance;
	public static ItemGetRequest getInstance() {
		if(instance==null) { instance = new ItemGetRequest(); }
		return instance; 
	}

	@Override
	public ItemGetRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// Reading {"id":"7"} sets id to "7" and sets topic_id to the empty string that optString
		// returns for the missing key.
		if (json.optString("id")!=null) { id = json.optString("id"); };
		if (json.optString("topic_id")!=null) { topic_id = json.optString("topic_id"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (id!=null) { json.put("id", id); }
			if (topic_id!=null) { json.put("topic_id", topic_id); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Null fields in the argument leave the current values in place.
	 */
	public ItemGetRequest update(ItemGetRequest instance) {
		if (instance.id!=null) { id = instance.id; }
		if (instance.topic_id!=null) { topic_id = instance.topic_id; }

		return this;
	}
        
}
