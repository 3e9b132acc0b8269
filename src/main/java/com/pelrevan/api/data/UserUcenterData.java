/*
 * Holds the values read from the JSON keys auth_url, config_list, header_config_list, share_info,
 * user and user_level_title, and converts them to and from org.json objects. fromJson fills the
 * fields from a parsed object, toJson builds a new object from them, and update takes non-null
 * fields from another instance by reference. getInstance lazily creates one shared copy, but
 * callers can also construct their own instances or replace the public static field.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserUcenterData extends BaseEntity {
    /**
     * Shared instance that getInstance creates on its first call; because the field is public,
     * assigning it directly changes what later getInstance calls return.
     */
    public static UserUcenterData instance;
    public String auth_url;
    /**
     * Both lists start empty and fromJson appends to them without clearing, so parsing twice into
     * the same object leaves every item in the list twice.
     */
    public ArrayList<Ucenter_config_itemData> config_list = new ArrayList<>();
    public ArrayList<Ucenter_config_itemData> header_config_list = new ArrayList<>();
    public Share_infoData share_info;
    public UserTable user;
    public String user_level_title;

    public static UserUcenterData getInstance() {
        if (instance == null) {
            instance = new UserUcenterData();
        }
        return instance;
    }

    public UserUcenterData() {
    }

    /**
     * Delegates to the String form of fromJson, which comes from BaseEntity because this class
     * does not declare one.
     */
    public UserUcenterData(String jsonStr) {
        fromJson(jsonStr);
    }

    public UserUcenterData(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns null for null input without touching any field, so a constructor given null yields
     * an object with empty lists and null fields.
     */
    public UserUcenterData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString returns a default string rather than null for a missing key, so this
        // assignment runs on every call.
        if (json.optString("auth_url") != null) {
            this.auth_url = json.optString("auth_url");
        }
        // Each list has its own try block. If element i is not an object, getJSONObject throws,
        // items before i stay in the list, the rest of that array is skipped, and parsing
        // continues with the next key. For example, with three entries where the second is a
        // number, only the first is added.
        try {
            JSONArray json_config_list = json.optJSONArray("config_list");
            if (json_config_list != null) {
                for (int i = 0; json_config_list.length() > i; i++) {
                    JSONObject jo = json_config_list.getJSONObject(i);
                    Ucenter_config_itemData value = new Ucenter_config_itemData();
                    value.fromJson(jo);
                    this.config_list.add(value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray json_header_config_list = json.optJSONArray("header_config_list");
            if (json_header_config_list != null) {
                for (int i2 = 0; json_header_config_list.length() > i2; i2++) {
                    JSONObject jo2 = json_header_config_list.getJSONObject(i2);
                    Ucenter_config_itemData value2 = new Ucenter_config_itemData();
                    value2.fromJson(jo2);
                    this.header_config_list.add(value2);
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // optJSONObject returns null for a missing or non-object value, but a new object is built
        // either way, so share_info and user are replaced on every call.
        this.share_info = new Share_infoData(json.optJSONObject("share_info"));
        this.user = new UserTable(json.optJSONObject("user"));
        if (json.optString("user_level_title") != null) {
            this.user_level_title = json.optString("user_level_title");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.auth_url != null) {
                json.put("auth_url", this.auth_url);
            }
            // Both list keys are always written, as empty arrays when the lists are empty, while
            // the other keys appear only when their fields are non-null.
            JSONArray json_config_list = new JSONArray();
            for (int i = 0; this.config_list.size() > i; i++) {
                JSONObject json_config_list_ja = this.config_list.get(i).toJson();
                json_config_list.put(json_config_list_ja);
            }
            json.put("config_list", json_config_list);
            JSONArray json_header_config_list = new JSONArray();
            for (int i2 = 0; this.header_config_list.size() > i2; i2++) {
                JSONObject json_header_config_list_ja = this.header_config_list.get(i2).toJson();
                json_header_config_list.put(json_header_config_list_ja);
            }
            json.put("header_config_list", json_header_config_list);
            if (this.share_info != null) {
                json.put("share_info", this.share_info.toJson());
            }
            if (this.user != null) {
                json.put("user", this.user.toJson());
            }
            if (this.user_level_title != null) {
                json.put("user_level_title", this.user_level_title);
            }
        } catch (JSONException e) {
            // The exception is only printed, so the caller receives whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Copies references, not contents, so afterwards both objects share the same list instances
     * and an append through one shows in the other. Null fields in data leave the current values
     * alone, so update cannot clear a field. Passing a null data throws NullPointerException.
     */
    public UserUcenterData update(UserUcenterData data) {
        if (data.auth_url != null) {
            this.auth_url = data.auth_url;
        }
        if (data.config_list != null) {
            this.config_list = data.config_list;
        }
        if (data.header_config_list != null) {
            this.header_config_list = data.header_config_list;
        }
        if (data.share_info != null) {
            this.share_info = data.share_info;
        }
        if (data.user != null) {
            this.user = data.user;
        }
        if (data.user_level_title != null) {
            this.user_level_title = data.user_level_title;
        }
        return this;
    }
}
