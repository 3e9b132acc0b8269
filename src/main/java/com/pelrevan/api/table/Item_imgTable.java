/*
 * Holds one image record as text fields and converts it to and from org.json. fromJson copies the
 * known keys in, toJson emits only the fields that are non-null, and update overlays another
 * record's non-null fields. getInstance shares a single lazily built record, while the
 * constructors create independent ones.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_imgTable extends BaseEntity{
    /**
     * Public shared record; null until the first getInstance call and open to reassignment by any
     * caller.
     */
    public static Item_imgTable instance;
    /**
     * Creates the record once, on first use, then returns that same object each time.
     */
    public static Item_imgTable getInstance(){
        if(instance == null){
            instance = new Item_imgTable();
        }
        return instance;
    }
    public String add_time;
    public String id;
    public String img;
    public String item_id;
    public String ordid;
    public String status;
    public String type;

	
    public String getShortName(){
        return "item_img";
    }
    public Item_imgTable(){
    }
    /**
     * A null obj leaves the record with every field null.
     */
    public Item_imgTable(JSONObject obj){
        fromJson(obj);
    }
    public Item_imgTable(String data){
        fromJson(data);
    }

    @Override
    public Item_imgTable fromJson(JSONObject obj){
        // Returns null rather than this when obj is null, with no field changed.
        if(obj == null)return null;
        // optString returns "" for a key the object lacks, so after this method no field is null;
        // an entry without "ordid" gets ordid "".
        if(obj.optString("add_time")!=null){
            add_time = obj.optString("add_time");
        }
        if(obj.optString("id")!=null){
            id = obj.optString("id");
        }
        if(obj.optString("img")!=null){
            img = obj.optString("img");
        }
        if(obj.optString("item_id")!=null){
            item_id = obj.optString("item_id");
        }
        if(obj.optString("ordid")!=null){
            ordid = obj.optString("ordid");
        }
        if(obj.optString("status")!=null){
            status = obj.optString("status");
        }
        if(obj.optString("type")!=null){
            type = obj.optString("type");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        // New object per call; only non-null fields become keys.
        JSONObject obj = new JSONObject();
        try {
            if(add_time != null){
                obj.put("add_time", add_time);
            }
            if(id != null){
                obj.put("id", id);
            }
            if(img != null){
                obj.put("img", img);
            }
            if(item_id != null){
                obj.put("item_id", item_id);
            }
            if(ordid != null){
                obj.put("ordid", ordid);
            }
            if(status != null){
                obj.put("status", status);
            }
            if(type != null){
                obj.put("type", type);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Copies each non-null field of u here and keeps the current value where u has null; with img
     * "a" here, u.img "b" and u.status null, the result has img "b" and the old status.
     */
    public Item_imgTable update(Item_imgTable u){
        if(u.add_time != null){
            this.add_time = u.add_time;
        }
        if(u.id != null){
            this.id = u.id;
        }
        if(u.img != null){
            this.img = u.img;
        }
        if(u.item_id != null){
            this.item_id = u.item_id;
        }
        if(u.ordid != null){
            this.ordid = u.ordid;
        }
        if(u.status != null){
            this.status = u.status;
        }
        if(u.type != null){
            this.type = u.type;
        }

        return this;
    }
}
