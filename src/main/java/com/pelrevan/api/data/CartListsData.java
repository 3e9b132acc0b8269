/*
 * Reads and writes the list JSON array of cart groups. fromJson turns each object in the array
 * into a CartListByMidData and appends it to list. toJson writes each group's own toJson output
 * back under the same key, in list order.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车列表: the cart rows grouped by seller (mid).
 */
public class CartListsData extends BaseEntity {

    public ArrayList<CartListByMidData> list = new ArrayList<CartListByMidData>();

    public CartListsData() {
    }

    public CartListsData(JSONObject json) {
        this.fromJson(json);
    }

    public CartListsData(String json) {
        this.fromJson(json);
    }

    @Override
    public CartListsData fromJson(JSONObject json) {
        // Null input returns null and leaves list empty. The constructors ignore that result, so
        // new CartListsData((JSONObject) null) is just an object with no groups.
        if (json == null) return null;
        try {
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                // Groups are appended rather than replaced, so a second fromJson on the same
                // object adds its groups after the first ones. An element that is not an object
                // makes getJSONObject throw, which ends the loop and keeps the groups added before
                // it.
                for (int j = 0; j < listArray.length(); j++) {
                    this.list.add(new CartListByMidData(listArray.getJSONObject(j)));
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
            // An empty list still writes the key, giving {"list":[]}.
            for (int j = 0; j < this.list.size(); j++) {
                itemJSONArray.put(this.list.get(j).toJson());
            }
            json.put("list", itemJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
