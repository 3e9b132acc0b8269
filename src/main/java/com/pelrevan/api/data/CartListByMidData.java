/*
 * Represents one group of cart entries with the group's "mid" and "mname", an "item_cate" object
 * and an "item_list" array of CartTable rows. fromJson fills these from JSON and toJson writes
 * them back. update copies another group's non-null fields onto this one. The isChecked flag is
 * kept only in memory alongside the parsed data.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.CartTable;
import com.pelrevan.api.table.Item_cateTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartListByMidData extends BaseEntity {
 	
    public  ArrayList<CartTable> item_list = new ArrayList<CartTable>();
    public Item_cateTable item_cate;
    public String mid;
    public String mname;
    /**
     * Not read by fromJson, written by toJson or copied by update, so it lives only in this
     * in-memory object.
     */
    public boolean isChecked;//是否选中

    
    public CartListByMidData() {
    }

    public CartListByMidData(String jsonString) {
        fromJson(jsonString);
    }
    
    public CartListByMidData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    
    /**
     * 单例方法封装
     * 
     * @return OBJECT
     */
    public static CartListByMidData getInstance() {
        if (instance == null) {
            instance = new CartListByMidData();
        }

        return instance;
    }
    public static CartListByMidData instance;

    @Override
    public CartListByMidData fromJson(JSONObject jsonObject) {
        // A null object returns null and leaves every field untouched.
        if (jsonObject == null) {
            return null;
        }

                    //java bean
            
            item_cate = new Item_cateTable(jsonObject.optJSONObject("item_cate"));
         
                        //array
        try {
            // Before this runs, item_cate has already been replaced with a new Item_cateTable,
            // even when the key is missing. Rows are then appended to the existing item_list, and
            // a non-object element stops the loop with the earlier rows kept.
            JSONArray item_listArray = jsonObject.optJSONArray("item_list");
            if (item_listArray != null) {
                for (int i = 0;
                        i < item_listArray.length();
                        i++) {
                    // java bean
                    JSONObject subItemObject = item_listArray.getJSONObject(i);
                    CartTable subItem = new CartTable();
                    
                    subItem.fromJson(subItemObject);
                     
                    item_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        

        // optString returns an empty string for an absent key, so mid and mname end up empty
        // rather than unchanged.
        if (jsonObject.optString("mid") != null) {
            mid = jsonObject.optString("mid");
        }
        if (jsonObject.optString("mname") != null) {
            mname = jsonObject.optString("mname");
        }
 
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
			
                //java bean
            
            if (item_cate != null) {
                jsonObject.put("item_cate", item_cate.toJson());
            }
                    
            JSONArray itemJSONArray = new JSONArray();
			
            for (int i = 0; i < item_list.size(); i++) {
                CartTable itemData = item_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // item_list is always written, even when empty, while item_cate, mid and mname are
            // omitted when null.
            jsonObject.put("item_list", itemJSONArray);
                

                if (mid != null) {
                    jsonObject.put("mid", mid);
                }

                if (mname != null) {
                    jsonObject.put("mname", mname);
                }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public CartListByMidData update(CartListByMidData obj) {
        
        
        if (obj.item_cate != null) {
            this.item_cate = obj.item_cate;
        }
        // The list is shared by reference with obj after this call, so edits through either object
        // affect both.
        if (obj.item_list != null) {
            this.item_list = obj.item_list;
        }
        
            if (obj.mid != null) {
                this.mid = obj.mid;
            }
            if (obj.mname != null) {
                this.mname = obj.mname;
            }
        
        return this;
    }
     
}
