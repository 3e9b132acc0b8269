/*
 * Wraps a page of topics: a list of TopicTable items and a PageInfoData, read from and written to
 * org.json objects under the keys "list" and "pageInfo". fromJson appends items and replaces
 * pageInfo, and toJson rebuilds both. update takes over the non-null fields of another instance,
 * and getInstance returns one shared instance made on first use.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.TopicTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TopicLists Adapter Class
 * Topic lists
 * <p>
 * 列表
 */
public class TopicListsData extends BaseEntity {
    public static TopicListsData instance;

    /**
     * @return the instance
     */
    public static TopicListsData getInstance() {
        if (TopicListsData.instance == null)
            TopicListsData.instance = new TopicListsData();
        return TopicListsData.instance;
    }


    /**
     * list
     * List data
     */
    public ArrayList<TopicTable> list = new ArrayList<TopicTable>();


    /**
     * pageInfo
     * PageInfo data
     */
    public PageInfoData pageInfo;


    /**
     * TopicLists data constructor
     */
    public TopicListsData() {
    }

    /**
     * TopicLists data from json constructor
     *
     * @param json
     */
    public TopicListsData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * TopicLists data from json string constructor
     *
     * @param json
     */
    public TopicListsData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public TopicListsData fromJson(JSONObject json) {

        if (json == null) return null;
        try {
            // Null when "list" is missing or is not an array; the current items are then left
            // untouched.
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                for (int j = 0; j < listArray.length(); j++) {
                    // Throws for a non-object element, which ends the loop so only the items
                    // before it are kept; pageInfo is still read afterwards.
                    JSONObject subItemObject = listArray.getJSONObject(j);
                    TopicTable subItem = new TopicTable();
                    subItem.fromJson(subItemObject);
                    // Appends rather than replaces, so repeated parsing adds up items.
                    this.list.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // pageInfo is reassigned on every call, with whatever PageInfoData builds from a possibly
        // null object, so it is never left null here.
        this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));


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
            for (int j = 0; j < this.list.size(); j++) {
                TopicTable itemData = this.list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // Written as [] when there are no items.
            json.put("list", itemJSONArray);
            if (this.pageInfo != null) {
                json.put("pageInfo", this.pageInfo.toJson());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public TopicListsData update(TopicListsData data) {

        // Takes over the other object's list itself, so later changes through either object show
        // in both.
        if (data.list != null)
            this.list = data.list;

        if (data.pageInfo != null)
            this.pageInfo = data.pageInfo;


        return this;
    }
}
