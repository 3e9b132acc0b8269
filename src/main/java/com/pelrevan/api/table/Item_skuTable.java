/*
 * Holds one stock-keeping-unit record as text fields and converts it to and from org.json.
 * fromJson reads the eight known keys, toJson writes the ones that are non-null, and update merges
 * non-null fields from another record. getInstance returns one lazily built shared record. Price
 * and stock values stay strings and are never parsed here.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_skuTable extends BaseEntity{
    /**
     * Public shared record; getInstance creates it when it is null and otherwise returns it.
     */
    public static Item_skuTable instance;
    public static Item_skuTable getInstance(){
        if(instance == null){
            instance = new Item_skuTable();
        }
        return instance;
    }
    public String id;
    public String item_id;
    public String name;
    public String price;
    public String safe_stock;
    public String sn;
    public String stock;
    public String val;


	/**
	 * Set to "0" at construction and not handled by fromJson, toJson or update, so it never comes
	 * from or goes into JSON and keeps its value across a merge.
	 */
	public String nums = "0";
	
	
	
    public String getShortName(){
        return "item_sku";
    }
    public Item_skuTable(){
		
    }
    public Item_skuTable(String data){
        fromJson(data);
    }
	
	/**
	 * With a null argument no field is parsed, and nums still holds "0".
	 */
	public Item_skuTable(JSONObject data){
        fromJson(data);
    }

    @Override
    public Item_skuTable fromJson(JSONObject j){
        // A null object yields a null result and leaves this record untouched.
        if(j == null)return null;
        // optString gives "" for a missing key, so each of these fields ends up non-null; JSON
        // with no "stock" key sets stock to "".
        if(j.optString("id") != null){
            id = j.optString("id");
        }
        if(j.optString("item_id") != null){
            item_id = j.optString("item_id");
        }
        if(j.optString("name") != null){
            name = j.optString("name");
        }
        if(j.optString("price") != null){
            price = j.optString("price");
        }
        if(j.optString("safe_stock") != null){
            safe_stock = j.optString("safe_stock");
        }
        if(j.optString("sn") != null){
            sn = j.optString("sn");
        }
        if(j.optString("stock") != null){
            stock = j.optString("stock");
        }
        if(j.optString("val") != null){
            val = j.optString("val");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        // Only fields that are non-null become keys; nums is not among them.
        JSONObject userObj = new JSONObject();
        try {
            if(id != null){
                userObj.put("id", id);
            }
            if(item_id != null){
                userObj.put("item_id", item_id);
            }
            if(name != null){
                userObj.put("name", name);
            }
            if(price != null){
                userObj.put("price", price);
            }
            if(safe_stock != null){
                userObj.put("safe_stock", safe_stock);
            }
            if(sn != null){
                userObj.put("sn", sn);
            }
            if(stock != null){
                userObj.put("stock", stock);
            }
            if(val != null){
                userObj.put("val", val);
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }
        return userObj;
    }
    /**
     * Each non-null field of u replaces the one here; for example price "9.90" here and u.price
     * "8.50" give "8.50", while u.stock null keeps the current stock. u must not be null.
     */
    public Item_skuTable update(Item_skuTable u){
        if(u.id != null){
            this.id = u.id;
        }
        if(u.item_id != null){
            this.item_id = u.item_id;
        }
        if(u.name != null){
            this.name = u.name;
        }
        if(u.price != null){
            this.price = u.price;
        }
        if(u.safe_stock != null){
            this.safe_stock = u.safe_stock;
        }
        if(u.sn != null){
            this.sn = u.sn;
        }
        if(u.stock != null){
            this.stock = u.stock;
        }
        if(u.val != null){
            this.val = u.val;
        }

        return this;
    }
}
