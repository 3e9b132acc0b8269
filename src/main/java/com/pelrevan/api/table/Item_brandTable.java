/*
 * Holds one brand record as text fields and moves it between this object and org.json. Parsing
 * copies each known key into its field, serialising emits only the fields that are non-null, and
 * update merges a second record into this one without clearing values. The static getInstance
 * gives one shared, lazily built record, and the constructors give independent ones.
 * Numeric-looking values such as hits, ordid or status are stored and written as strings, never
 * converted.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_brandTable extends BaseEntity{
    /**
     * Public shared record; null until the first getInstance call, and it can be reassigned from
     * outside, which changes what later getInstance calls return.
     */
    public static Item_brandTable instance;
    /**
     * Lazy creation: the first call stores a new empty record and each later call returns it
     * unchanged.
     */
    public static Item_brandTable getInstance(){
        if(instance == null){
            instance = new Item_brandTable();
        }
        return instance;
    }
    /**
     * All thirteen fields start as null, which toJson and update read as "not set".
     */
    public String abst;
    public String add_time;
    public String address;
    public String hits;
    public String id;
    public String img;
    public String info;
    public String is_hots;
    public String ordid;
    public String pinyin;
    public String status;
    public String tele;
    public String title;

	
    public String getShortName(){
        return "item_brand";
    }
    public Item_brandTable(){
    }
    /**
     * With a null obj no field is touched and all stay null.
     */
    public Item_brandTable(JSONObject obj){
        fromJson(obj);
    }
    /**
     * The text goes to the fromJson(String) overload that BaseEntity provides.
     */
    public Item_brandTable(String data){
        fromJson(data);
    }

    @Override
    public Item_brandTable fromJson(JSONObject obj){
        // Returns null, not this, for a null object, leaving the record as it was.
        if(obj == null)return null;
        // optString yields "" when the key is missing, so every field gets a value here; a JSON
        // object with only "title" leaves abst, address and the others as "".
        if(obj.optString("abst")!=null){
            abst = obj.optString("abst");
        }
        if(obj.optString("add_time")!=null){
            add_time = obj.optString("add_time");
        }
        if(obj.optString("address")!=null){
            address = obj.optString("address");
        }
        if(obj.optString("hits")!=null){
            hits = obj.optString("hits");
        }
        if(obj.optString("id")!=null){
            id = obj.optString("id");
        }
        if(obj.optString("img")!=null){
            img = obj.optString("img");
        }
        if(obj.optString("info")!=null){
            info = obj.optString("info");
        }
        if(obj.optString("is_hots")!=null){
            is_hots = obj.optString("is_hots");
        }
        if(obj.optString("ordid")!=null){
            ordid = obj.optString("ordid");
        }
        if(obj.optString("pinyin")!=null){
            pinyin = obj.optString("pinyin");
        }
        if(obj.optString("status")!=null){
            status = obj.optString("status");
        }
        if(obj.optString("tele")!=null){
            tele = obj.optString("tele");
        }
        if(obj.optString("title")!=null){
            title = obj.optString("title");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        // Each call builds a new JSONObject, so edits to the result do not reach this record.
        JSONObject obj = new JSONObject();
        // Only non-null fields are put; a field holding "" is still written, as an empty string.
        try {
            if(abst != null){
                obj.put("abst", abst);
            }
            if(add_time != null){
                obj.put("add_time", add_time);
            }
            if(address != null){
                obj.put("address", address);
            }
            if(hits != null){
                obj.put("hits", hits);
            }
            if(id != null){
                obj.put("id", id);
            }
            if(img != null){
                obj.put("img", img);
            }
            if(info != null){
                obj.put("info", info);
            }
            if(is_hots != null){
                obj.put("is_hots", is_hots);
            }
            if(ordid != null){
                obj.put("ordid", ordid);
            }
            if(pinyin != null){
                obj.put("pinyin", pinyin);
            }
            if(status != null){
                obj.put("status", status);
            }
            if(tele != null){
                obj.put("tele", tele);
            }
            if(title != null){
                obj.put("title", title);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Field-wise merge: a non-null field in u replaces the one here, a null one leaves it.
     * Example: here title "Old" and tele "123", u.title "New" and u.tele null give title "New" and
     * tele "123". u must not be null, and the method returns this for chaining.
     */
    public Item_brandTable update(Item_brandTable u){
        if(u.abst != null){
            this.abst = u.abst;
        }
        if(u.add_time != null){
            this.add_time = u.add_time;
        }
        if(u.address != null){
            this.address = u.address;
        }
        if(u.hits != null){
            this.hits = u.hits;
        }
        if(u.id != null){
            this.id = u.id;
        }
        if(u.img != null){
            this.img = u.img;
        }
        if(u.info != null){
            this.info = u.info;
        }
        if(u.is_hots != null){
            this.is_hots = u.is_hots;
        }
        if(u.ordid != null){
            this.ordid = u.ordid;
        }
        if(u.pinyin != null){
            this.pinyin = u.pinyin;
        }
        if(u.status != null){
            this.status = u.status;
        }
        if(u.tele != null){
            this.tele = u.tele;
        }
        if(u.title != null){
            this.title = u.title;
        }

        return this;
    }
}
