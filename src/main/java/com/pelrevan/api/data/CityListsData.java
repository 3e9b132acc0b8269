/*
 * Converts a paged city list between JSON and objects. The "list" array becomes CityTable entries
 * and "pageInfo" becomes a PageInfoData, toJson writes them back, update merges in non-null
 * fields, and getInstance shares one static instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.CityTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityListsData extends BaseEntity {
 	
    /**
     * fromJson appends here without clearing, so reusing one object, such as the shared instance,
     * for a second response keeps the first response's cities.
     */
    public  ArrayList<CityTable> list = new ArrayList<CityTable>();
    public PageInfoData pageInfo;

    
    public CityListsData() {
    }

    public CityListsData(String jsonString) {
        fromJson(jsonString);
    }
    
    public CityListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    
    /**
     * 单例方法封装
     * 
     * @return OBJECT
     */
    public static CityListsData getInstance() {
        if (instance == null) {
            instance = new CityListsData();
        }

        return instance;
    }
    public static CityListsData instance;

    @Override
    public CityListsData fromJson(JSONObject jsonObject) {
        // A null object yields null, not this.
        if (jsonObject == null) {
            return null;
        }

                //array
        try {
            // When an element is not an object, getJSONObject throws and the catch stops the loop
            // with the cities read so far. pageInfo is replaced afterwards regardless of whether
            // the key exists.
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0;
                        i < listArray.length();
                        i++) {
                    // java bean
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    CityTable subItem = new CityTable();
                    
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
                CityTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // "list" is written even when empty; pageInfo only when non-null.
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
     * After this call both objects refer to the same list and page info.
     */
    public CityListsData update(CityListsData obj) {
        
        if (obj.list != null) {
            this.list = obj.list;
        }
        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        return this;
    }
     
}
