/*
 * Converts a paged list payload between JSON and objects. fromJson turns the "list" array into
 * Agreement_cate_downTable items and "pageInfo" into a PageInfoData, and toJson writes both back
 * under the same keys. update copies another instance's non-null fields onto this one. getInstance
 * lazily creates one static instance, so every caller using it shares the same list and page info.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Agreement_cate_downTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_cate_downListsData extends BaseEntity {
 	
    /**
     * fromJson appends to this list and never clears it, so parsing twice into one object keeps
     * the earlier items as well.
     */
    public  ArrayList<Agreement_cate_downTable> list = new ArrayList<Agreement_cate_downTable>();
    public PageInfoData pageInfo;

    
    public Agreement_cate_downListsData() {
    }

    public Agreement_cate_downListsData(String jsonString) {
        fromJson(jsonString);
    }
    
    public Agreement_cate_downListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    
    /**
     * 单例方法封装
     * 
     * @return OBJECT
     */
    public static Agreement_cate_downListsData getInstance() {
        if (instance == null) {
            instance = new Agreement_cate_downListsData();
        }

        return instance;
    }
    public static Agreement_cate_downListsData instance;

    @Override
    public Agreement_cate_downListsData fromJson(JSONObject jsonObject) {
        // A null object returns null rather than this, so callers must check the result before
        // chaining on it.
        if (jsonObject == null) {
            return null;
        }

                //array
        try {
            // If an element is not a JSON object, getJSONObject throws and the catch ends the
            // loop, keeping the items already added. pageInfo is then rebuilt after the try even
            // when the "pageInfo" key is absent.
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0;
                        i < listArray.length();
                        i++) {
                    // java bean
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    Agreement_cate_downTable subItem = new Agreement_cate_downTable();
                    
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
                Agreement_cate_downTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // The "list" key is always written, as an empty array when there are no items, while a
            // null pageInfo is left out.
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
     * Both fields are taken by reference, so afterwards this object and obj share one list; obj
     * itself must not be null.
     */
    public Agreement_cate_downListsData update(Agreement_cate_downListsData obj) {
        
        if (obj.list != null) {
            this.list = obj.list;
        }
        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        return this;
    }
     
}
