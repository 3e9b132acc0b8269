/*
 * Holds a page of user records, parsed from a list array plus pageInfo and written back the same
 * way. update adopts another instance's non-null fields by reference, and getInstance returns one
 * lazily created shared copy that any caller may replace through the public field.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsData extends BaseEntity {
    public static User_favsListsData instance;
    /**
     * fromJson appends here and never clears, so one instance parsed for two pages holds the users
     * from both pages.
     */
    public ArrayList<UserTable> list = new ArrayList<>();
    public PageInfoData pageInfo;

    public static User_favsListsData getInstance() {
        if (instance == null) {
            instance = new User_favsListsData();
        }
        return instance;
    }

    public User_favsListsData() {
    }

    public User_favsListsData(String jsonStr) {
        fromJson(jsonStr);
    }

    public User_favsListsData(JSONObject json) {
        fromJson(json);
    }

    public User_favsListsData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray json_list = json.optJSONArray("list");
            if (json_list != null) {
                // If entry i is not a JSON object, the caught exception ends the loop at i.
                // Entries 0 to i-1 remain, and pageInfo is still parsed.
                for (int i = 0; json_list.length() > i; i++) {
                    JSONObject jo = json_list.getJSONObject(i);
                    UserTable value = new UserTable();
                    value.fromJson(jo);
                    this.list.add(value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaced with a new object on every call, built from null when the key is absent.
        this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray json_list = new JSONArray();
            // list is written even when empty, as an empty array, while pageInfo is written only
            // when it is set.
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

    public User_favsListsData update(User_favsListsData data) {
        // list starts non-null, so this always takes data's list unless a caller has set that
        // field to null.
        if (data.list != null) {
            this.list = data.list;
        }
        if (data.pageInfo != null) {
            this.pageInfo = data.pageInfo;
        }
        return this;
    }
}
