/*
 * Maps a paged list response to and from JSON. The "list" array becomes Agreement_downTable items
 * and "pageInfo" becomes a PageInfoData; toJson reverses this. update merges in another instance's
 * non-null fields, and getInstance returns one shared, lazily created object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Agreement_downTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_downListsData extends BaseEntity {
 	
    /**
     * Each fromJson call adds to this list without emptying it first; for example, two calls on a
     * two-item payload leave four entries.
     */
    public  ArrayList<Agreement_downTable> list = new ArrayList<Agreement_downTable>();
    public PageInfoData pageInfo;

    
    public Agreement_downListsData() {
    }

    public Agreement_downListsData(String jsonString) {
        fromJson(jsonString);
    }
    
    public Agreement_downListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    
    /**
     * 单例方法封装
     * 
     * @return OBJECT
     */
    public static Agreement_downListsData getInstance() {
        if (instance == null) {
            instance = new Agreement_downListsData();
        }

        return instance;
    }
    public static Agreement_downListsData instance;

    @Override
    public Agreement_downListsData fromJson(JSONObject jsonObject) {
        // A null argument gives back null instead of this.
        if (jsonObject == null) {
            return null;
        }

                //array
        try {
            // A missing "list" key skips the loop. A non-object element makes getJSONObject throw,
            // and parsing of the array stops there with earlier items kept; pageInfo is still
            // replaced afterwards.
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0;
                        i < listArray.length();
                        i++) {
                    // java bean
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    Agreement_downTable subItem = new Agreement_downTable();
                    
                    subItem.fromJson(subItemObject);
                     
                    list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        //java bean
        
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray itemJSONArray = new JSONArray();
			
            for (int i = 0; i < list.size(); i++) {
                Agreement_downTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // An empty list is still written as an empty "list" array; pageInfo appears only when
            // set.
            jsonObject.put("list", itemJSONArray);   
            
            if (pageInfo != null) {
                jsonObject.put("pageInfo", pageInfo.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Assignment is by reference, so later changes to obj.list show up here too.
     */
    public Agreement_downListsData update(Agreement_downListsData obj) {
        
        if (obj.list != null) {
            this.list = obj.list;
        }
        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        return this;
    }
     
}
