/*
 * Holds a page of address records and its paging info, and converts them to and from org.json
 * objects. fromJson appends the parsed records and replaces pageInfo, toJson writes both back, and
 * update takes another instance's fields by reference. getInstance lazily creates one shared copy.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.User_addressTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_addressListsData extends BaseEntity {
    public static User_addressListsData instance;
    /**
     * Starts empty and fromJson appends to it without clearing, so reusing one instance for the
     * next page accumulates records from every page.
     */
    public ArrayList<User_addressTable> list = new ArrayList<>();
    public PageInfoData pageInfo;

    public static User_addressListsData getInstance() {
        if (instance == null) {
            instance = new User_addressListsData();
        }
        return instance;
    }

    public User_addressListsData() {
    }

    public User_addressListsData(String jsonStr) {
        fromJson(jsonStr);
    }

    public User_addressListsData(JSONObject json) {
        fromJson(json);
    }

    public User_addressListsData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray json_list = json.optJSONArray("list");
            if (json_list != null) {
                // A non-object element makes getJSONObject throw. The catch sits outside the loop,
                // so earlier records are kept and the rest of the array is dropped.
                for (int i = 0; json_list.length() > i; i++) {
                    JSONObject jo = json_list.getJSONObject(i);
                    User_addressTable value = new User_addressTable();
                    value.fromJson(jo);
                    this.list.add(value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // pageInfo is always assigned a new PageInfoData, even when the key is absent and the
        // argument passed is null.
        this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray json_list = new JSONArray();
            for (int i = 0; this.list.size() > i; i++) {
                JSONObject json_list_ja = this.list.get(i).toJson();
                json_list.put(json_list_ja);
            }
            json.put("list", json_list);
            if (this.pageInfo != null) {
                json.put("pageInfo", this.pageInfo.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public User_addressListsData update(User_addressListsData data) {
        if (data.list != null) {
            // The list is shared by reference, so later fromJson calls on either object append to
            // the same list.
            this.list = data.list;
        }
        if (data.pageInfo != null) {
            this.pageInfo = data.pageInfo;
        }
        return this;
    }
}
