/*
 * Holds a paged score-log result made of Score_logTable rows, a PageInfoData and a score string,
 * and converts it to and from org.json objects. fromJson appends the parsed rows and overwrites
 * pageInfo and score. toJson writes them back under the same keys. update copies the non-null
 * fields of another instance into this one, and getInstance hands out one shared instance that it
 * creates on first use.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Score_logTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细
 * Score_logLists Adapter Class
 */
public class Score_logListsData extends BaseEntity {
    /**
     * Created lazily by getInstance; because it is public and non-final, any code can also replace
     * it.
     */
    public static Score_logListsData instance;

    /**
     * @return the instance
     */
    public static Score_logListsData getInstance() {
        if (Score_logListsData.instance == null)
            Score_logListsData.instance = new Score_logListsData();
        return Score_logListsData.instance;
    }


    /**
     * 积分明细列表
     * Lists data
     */
    public ArrayList<Score_logTable> lists = new ArrayList<Score_logTable>();


    /**
     * pageInfo
     * PageInfo data
     */
    public PageInfoData pageInfo;


    /**
     * 积分
     */
    public String score;


    /**
     * Score_logLists data constructor
     */
    public Score_logListsData() {
    }

    /**
     * Score_logLists data from json constructor
     *
     * @param json
     */
    public Score_logListsData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * Score_logLists data from json string constructor
     *
     * @param json
     */
    public Score_logListsData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public Score_logListsData fromJson(JSONObject json) {

        if (json == null) return null;
        try {
            // optJSONArray gives null when "lists" is missing or is not an array, so the loop is
            // skipped and any rows already held stay as they are.
            JSONArray listsArray = json.optJSONArray("lists");
            if (listsArray != null) {
                for (int j = 0; j < listsArray.length(); j++) {
                    // getJSONObject throws for an element that is not an object, and the catch
                    // ends the loop there: for [row, 5, row] only the first row is kept, while
                    // pageInfo and score below are still read.
                    JSONObject subItemObject = listsArray.getJSONObject(j);
                    Score_logTable subItem = new Score_logTable();
                    subItem.fromJson(subItemObject);
                    // Rows are appended rather than replaced, so parsing into an object that
                    // already has rows keeps the old ones ahead of the new.
                    this.lists.add(subItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Always assigns a new PageInfoData, even when "pageInfo" is missing and optJSONObject
        // passes null, so toJson will not skip pageInfo as null afterwards.
        this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));

        // optString returns an empty string for a missing key, so this test always passes and
        // score becomes "" instead of keeping its old value.
        if (json.optString("score") != null)
            this.score = json.optString("score");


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
            for (int j = 0; j < this.lists.size(); j++) {
                Score_logTable itemData = this.lists.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // "lists" is written even for an empty list, as []; pageInfo and score are left out
            // only when they are null.
            json.put("lists", itemJSONArray);
            if (this.pageInfo != null) {
                json.put("pageInfo", this.pageInfo.toJson());
            }

            if (this.score != null) {
                json.put("score", this.score);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public Score_logListsData update(Score_logListsData data) {

        // The list is assigned by reference, so both objects share one ArrayList afterwards; data
        // itself must not be null.
        if (data.lists != null)
            this.lists = data.lists;

        if (data.pageInfo != null)
            this.pageInfo = data.pageInfo;

        if (data.score != null)
            this.score = data.score;


        return this;
    }
}
