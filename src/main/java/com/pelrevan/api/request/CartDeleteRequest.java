/*
 * Holds the ids of the cart rows to delete as strings, and moves them to and from the items JSON
 * array.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart delete request carrying the ids of the cart rows to remove.
 */
public class CartDeleteRequest  extends BaseEntity {
	//购物车-删除
    public ArrayList<String> items = new ArrayList<String>();//购物车ID列表

	public CartDeleteRequest() {}
	public CartDeleteRequest(JSONObject json) { fromJson(json);	}
	public CartDeleteRequest(String json) { fromJson(json); }

	@Override
	public CartDeleteRequest fromJson(JSONObject json) {
		// Null input returns null and leaves items untouched. The constructors ignore that result,
		// so a null JSONObject gives an empty request.
		if (json == null) { return null; }

		try {
			JSONArray itemJSONArray = json.optJSONArray("items");
			if(itemJSONArray !=null){
				// Ids are appended in array order. An element that getString rejects ends the
				// loop, and the ids read before it are kept.
				for (int i = 0;i <itemJSONArray.length(); i++){
					this.items.add(itemJSONArray.getString(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			// The whole list goes out as one array; for example, ids 12 and 15 give
			// {"items":["12","15"]}.
			json.put("items", new JSONArray(items));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}
}
