/*
 * Wraps a list of cart entries under the key items: fromJson turns each object in the array into a
 * CartUpdateParamsData and appends it, toJson writes every entry back, and update swaps in another
 * request's list.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.CartUpdateParamsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartAddRequest  extends BaseEntity {
	//购物车-添加
    public ArrayList<CartUpdateParamsData> items= new ArrayList<CartUpdateParamsData>();//购物车表单

	public CartAddRequest() {}
	public CartAddRequest(JSONObject json) { fromJson(json);	}
	public CartAddRequest(String json) { fromJson(json); }
	public static CartAddRequest instance;
	public static CartAddRequest getInstance() {
		if(instance==null) { instance = new CartAddRequest(); }
		return instance; 
	}

	@Override
	public CartAddRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		try {
			JSONArray itemJSONArray =null;
			itemJSONArray = json.optJSONArray("items");
			// Entries are appended, not replaced, so a second fromJson on the same object, such as
			// the shared instance, also keeps the first call's entries.
			if(itemJSONArray !=null){
				for (int i = 0;i <itemJSONArray.length(); i++){
					// getJSONObject throws for an element that is not an object, and the catch
					// then ends the loop, so for [obj, 5, obj] only the first entry is kept.
					JSONObject jSONObject = itemJSONArray.getJSONObject(i);
					CartUpdateParamsData itemData = new CartUpdateParamsData();
					itemData.fromJson(jSONObject);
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
			// Written even when the list is empty, which gives items: [].
			json.put("items", itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public CartAddRequest update(CartAddRequest instance) {
		if (instance.items!=null) { items = instance.items; }

		return this;
	}
        
}
