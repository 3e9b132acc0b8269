/*
 * Sends a list of cart entries under items; fromJson parses each array object into a
 * CartUpdateParamsData, toJson serialises all of them in list order, and update replaces the list
 * with another request's list.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.CartUpdateParamsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartUpdateRequest  extends BaseEntity {
	//购物车-更新

	public ArrayList<CartUpdateParamsData> items= new ArrayList<CartUpdateParamsData>();//购物车表单




	public CartUpdateRequest() {}
	public CartUpdateRequest(JSONObject json) { fromJson(json);	}
	public CartUpdateRequest(String json) { fromJson(json); }
	public static CartUpdateRequest instance;
	public static CartUpdateRequest getInstance() {
		if(instance==null) { instance = new CartUpdateRequest(); }
		return instance;
	}

	@Override
	public CartUpdateRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		try {
			JSONArray itemJSONArray =null;
			// A missing or non-array items key gives null here and leaves the list as it was.
			itemJSONArray = json.optJSONArray("items");
			if(itemJSONArray !=null){
				for (int i = 0;i <itemJSONArray.length(); i++){
					JSONObject jSONObject = itemJSONArray.getJSONObject(i);
					CartUpdateParamsData itemData = new CartUpdateParamsData();
					itemData.fromJson(jSONObject);
					// Adds to the existing list, so parsing into an object that already holds
					// entries keeps both the old and the new ones.
					this.items.add(itemData);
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
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0;i <items.size(); i++) {
				CartUpdateParamsData itemData=items.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			// Always written; with no entries the request sends an empty array.
			json.put("items", itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public CartUpdateRequest update(CartUpdateRequest instance) {
		// Assigns the other request's list itself, so both objects then share and change the same
		// list.
		if (instance.items!=null) { items = instance.items; }

		return this;
	}

}
