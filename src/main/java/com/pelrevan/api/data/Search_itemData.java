/*
 * Describes one search form field: code, placeholder, title, type and value strings, plus a list
 * of options that are themselves Search_itemData. The code maps the field to and from org.json
 * objects. Because select_list holds the same type, fromJson and toJson recurse into each option,
 * so options can carry nested options of their own. update merges the non-null fields of another
 * instance into this one, and getInstance returns one lazily created shared instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索选项结构
 * Search_item Adapter Class
 */
public class Search_itemData extends BaseEntity {
    /**
     * Shared instance, set by getInstance on its first call and reused after that.
     */
    public static Search_itemData instance;

    /**
     * @return the instance
     */
    public static Search_itemData getInstance() {
        if (Search_itemData.instance == null)
            Search_itemData.instance = new Search_itemData();
        return Search_itemData.instance;
    }


    /**
     * 一般为id之类
     * Code text field
     */
    public String code;


    /**
     * 提示占位符
     * Placeholder text field
     */
    public String placeholder;


    /**
     * 选填充的字段
     * Select_list data
     */
    public ArrayList<Search_itemData> select_list = new ArrayList<Search_itemData>();


    /**
     * 字段名
     * Title text field
     */
    public String title;


    /**
     * 字段类型 input 普通输入框 select 下拉选项
     * Type text field
     */
    public String type;


    /**
     * 字段值
     * Value text field
     */
    public String value;


    /**
     * Search_item data constructor
     */
    public Search_itemData() {
    }

    /**
     * Search_item data from json constructor
     *
     * @param json
     */
    public Search_itemData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * Search_item data from json string constructor
     *
     * @param json
     */
    public Search_itemData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public Search_itemData fromJson(JSONObject json) {

        // A null input returns null instead of this, so a caller chaining on the result must check
        // it; the constructors ignore the returned value.
        if (json == null) return null;
        // optString yields "" for a missing key, so this test always passes and an absent code is
        // stored as an empty string; the same holds for the other string fields.
        if (json.optString("code") != null)
            this.code = json.optString("code");

        if (json.optString("placeholder") != null)
            this.placeholder = json.optString("placeholder");

        try {
            JSONArray select_listArray = json.optJSONArray("select_list");
            if (select_listArray != null) {
                for (int j = 0; j < select_listArray.length(); j++) {
                    // A non-object element throws JSONException and ends the loop: for [{...},
                    // "x", {...}] only the first option is added, while title, type and value are
                    // still read afterwards.
                    JSONObject subItemObject = select_listArray.getJSONObject(j);
                    Search_itemData subItem = new Search_itemData();
                    // Each option is parsed by this same method, so the nesting depth follows the
                    // input.
                    subItem.fromJson(subItemObject);
                    // Appends to any options already present, so parsing twice into one object
                    // repeats them.
                    this.select_list.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (json.optString("title") != null)
            this.title = json.optString("title");

        if (json.optString("type") != null)
            this.type = json.optString("type");

        if (json.optString("value") != null)
            this.value = json.optString("value");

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

            if (this.code != null) {
                json.put("code", this.code);
            }

            if (this.placeholder != null) {
                json.put("placeholder", this.placeholder);
            }

            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.select_list.size(); j++) {
                Search_itemData itemData = this.select_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // select_list is always written, as [] when it is empty, unlike the string fields,
            // which are skipped when they are null.
            json.put("select_list", itemJSONArray);

            if (this.title != null) {
                json.put("title", this.title);
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

            if (this.value != null) {
                json.put("value", this.value);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public Search_itemData update(Search_itemData data) {

        if (data.code != null)
            this.code = data.code;

        if (data.placeholder != null)
            this.placeholder = data.placeholder;

        // Replaces the option list by reference instead of merging it. Since the field starts as
        // an empty list, a data object built by the default constructor still overwrites this list
        // with an empty one.
        if (data.select_list != null)
            this.select_list = data.select_list;

        if (data.title != null)
            this.title = data.title;

        if (data.type != null)
            this.type = data.type;

        if (data.value != null)
            this.value = data.value;


        return this;
    }
}
