/*
 * Carries the personal-settings payload, which is a single list of Ucenter_config_itemData entries
 * under "config_list", and converts it to and from org.json. fromJson parses each array element
 * into a new entry and appends it. toJson writes every entry back into an array. update swaps in
 * another instance's list, and getInstance supplies one shared instance created on first access.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserSettings Adapter Class
 * User settings
 * <p>
 * 个人设置
 */
public class UserSettingsData extends BaseEntity {
    public static UserSettingsData instance;

    /**
     * @return the instance
     */
    public static UserSettingsData getInstance() {
        if (UserSettingsData.instance == null)
            UserSettingsData.instance = new UserSettingsData();
        return UserSettingsData.instance;
    }


    /**
     * config_list
     * Config_list data
     */
    public ArrayList<Ucenter_config_itemData> config_list = new ArrayList<Ucenter_config_itemData>();


    /**
     * UserSettings data constructor
     */
    public UserSettingsData() {
    }

    /**
     * UserSettings data from json constructor
     *
     * @param json
     */
    public UserSettingsData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * UserSettings data from json string constructor
     *
     * @param json
     */
    public UserSettingsData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public UserSettingsData fromJson(JSONObject json) {

        if (json == null) return null;
        try {
            // A missing or non-array config_list leaves the list as it was.
            JSONArray config_listArray = json.optJSONArray("config_list");
            if (config_listArray != null) {
                for (int j = 0; j < config_listArray.length(); j++) {
                    // A non-object element throws, and the catch ends parsing there: for three
                    // elements where the second is a number, one entry is kept.
                    JSONObject subItemObject = config_listArray.getJSONObject(j);
                    Ucenter_config_itemData subItem = new Ucenter_config_itemData();
                    subItem.fromJson(subItemObject);
                    // Entries are appended, so an instance parsed twice holds both sets.
                    this.config_list.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return this;
    }

    /**
     * change data to json object 转换数据到json对象
     * @return the json object
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {

            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.config_list.size(); j++) {
                Ucenter_config_itemData itemData = this.config_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // Always present in the output, as [] for an empty list.
            json.put("config_list", itemJSONArray);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public UserSettingsData update(UserSettingsData data) {

        // The field starts as an empty list, so this replaces the list for any data object unless
        // that object's list was set to null; the ArrayList is shared, not copied.
        if (data.config_list != null)
            this.config_list = data.config_list;


        return this;
    }
}
