/*
 * Models the shop-center response: two lists of Ucenter_config_itemData (config_list and
 * header_config_list), a UserTable and a user level title, with conversion to and from org.json.
 * fromJson parses each list in its own try block, so a bad element in one list does not stop the
 * other, then builds the user and reads the title. toJson emits both lists, then user and title
 * when they are set. update copies non-null fields from another instance by reference, and
 * getInstance gives one lazily created shared instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserShop_center Adapter Class
 * User shop center
 * <p>
 * 获取个人信息
 */
public class UserShop_centerData extends BaseEntity {
    /**
     * Filled lazily by getInstance.
     */
    public static UserShop_centerData instance;

    /**
     * @return the instance
     */
    public static UserShop_centerData getInstance() {
        if (UserShop_centerData.instance == null)
            UserShop_centerData.instance = new UserShop_centerData();
        return UserShop_centerData.instance;
    }


    /**
     * config_list
     * Config_list data
     */
    public ArrayList<Ucenter_config_itemData> config_list = new ArrayList<Ucenter_config_itemData>();


    /**
     * header_config_list
     * Header_config_list data
     */
    public ArrayList<Ucenter_config_itemData> header_config_list = new ArrayList<Ucenter_config_itemData>();


    /**
     * user
     * User data
     */
    public UserTable user;


    /**
     * 级别
     * User_level_title text field
     */
    public String user_level_title;


    /**
     * UserShop_center data constructor
     */
    public UserShop_centerData() {
    }

    /**
     * UserShop_center data from json constructor
     *
     * @param json
     */
    public UserShop_centerData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * UserShop_center data from json string constructor
     *
     * @param json
     */
    public UserShop_centerData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public UserShop_centerData fromJson(JSONObject json) {

        if (json == null) return null;
        try {
            // Null when the key is missing or is not an array; the list is then left unchanged.
            JSONArray config_listArray = json.optJSONArray("config_list");
            if (config_listArray != null) {
                for (int j = 0; j < config_listArray.length(); j++) {
                    // A non-object element throws and ends only this loop; header_config_list is
                    // still parsed in the next block.
                    JSONObject subItemObject = config_listArray.getJSONObject(j);
                    Ucenter_config_itemData subItem = new Ucenter_config_itemData();
                    subItem.fromJson(subItemObject);
                    // Appended to the existing entries, so parsing twice duplicates them.
                    this.config_list.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JSONArray header_config_listArray = json.optJSONArray("header_config_list");
            if (header_config_listArray != null) {
                for (int j = 0; j < header_config_listArray.length(); j++) {
                    JSONObject subItemObject = header_config_listArray.getJSONObject(j);
                    Ucenter_config_itemData subItem = new Ucenter_config_itemData();
                    subItem.fromJson(subItemObject);
                    // Appended in the same way, so existing header entries are kept.
                    this.header_config_list.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // user is always replaced by a new UserTable, built from null when the key is missing, so
        // toJson will not skip it as null.
        this.user = new UserTable(json.optJSONObject("user"));

        // optString gives "" for a missing key, so user_level_title becomes "" rather than staying
        // null.
        if (json.optString("user_level_title") != null)
            this.user_level_title = json.optString("user_level_title");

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
            json.put("config_list", itemJSONArray);


            // A fresh array is needed here: the previous one was already put under config_list, so
            // reusing it would add the header entries to that output as well.
            itemJSONArray = new JSONArray();
            for (int j = 0; j < this.header_config_list.size(); j++) {
                Ucenter_config_itemData itemData = this.header_config_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // Both list keys are always written, as [] when empty.
            json.put("header_config_list", itemJSONArray);


            if (this.user != null) {
                json.put("user", this.user.toJson());
            }

            if (this.user_level_title != null) {
                json.put("user_level_title", this.user_level_title);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public UserShop_centerData update(UserShop_centerData data) {

        if (data.config_list != null)
            this.config_list = data.config_list;

        if (data.header_config_list != null)
            this.header_config_list = data.header_config_list;

        // Takes over the other object's UserTable and lists without copying; data must be
        // non-null.
        if (data.user != null)
            this.user = data.user;

        if (data.user_level_title != null)
            this.user_level_title = data.user_level_title;


        return this;
    }
}
