/*
 * Holds one category record as text fields and converts it to and from org.json. fromJson reads
 * each known key into its field, toJson writes out the fields that are non-null, and update
 * overlays the non-null fields of another record onto this one. getInstance returns a single
 * lazily created shared record, while the three constructors build separate records, starting
 * empty or parsing a JSONObject or raw text. Fields such as pid, spid, ordid and the time stamps
 * are kept as strings, so any ordering or tree building on them happens elsewhere and must convert
 * them first.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateTable extends BaseEntity{
    /**
     * Public shared record read by getInstance; other code may assign it, and clearing it to null
     * makes the next getInstance call build a new empty record.
     */
    public static Item_cateTable instance;
    /**
     * First call builds and stores a new record; each later call returns that stored object until
     * the field is changed.
     */
    public static Item_cateTable getInstance(){
        if(instance == null){
            instance = new Item_cateTable();
        }
        return instance;
    }
    /**
     * Seventeen text fields, all null at construction; null means "not set" to both toJson and
     * update.
     */
    public String add_time;
    public String id;
    public String img;
    public String is_hots;
    public String name;
    public String order_name;
    public String order_tpl;
    public String ordid;
    public String pid;
    public String remark;
    public String seo_desc;
    public String seo_keys;
    public String seo_title;
    public String spid;
    public String status;
    public String type;
    public String update_time;

	
    public String getShortName(){
        return "item_cate";
    }
    public Item_cateTable(){
    }
    /**
     * A null obj makes fromJson return at once, so the record stays with every field null.
     */
    public Item_cateTable(JSONObject obj){
        fromJson(obj);
    }
    /**
     * Hands the raw text to the fromJson(String) overload inherited from BaseEntity.
     */
    public Item_cateTable(String data){
        fromJson(data);
    }

    @Override
    public Item_cateTable fromJson(JSONObject obj){
        // Null input gives a null result rather than this; callers that chain on the return value
        // need to test for it.
        if(obj == null)return null;
        // Because optString gives "" for an absent key, no field is left null after this method; a
        // payload holding only "id" and "name" sets the other fifteen fields to "".
        if(obj.optString("add_time")!=null){
            add_time = obj.optString("add_time");
        }
        if(obj.optString("id")!=null){
            id = obj.optString("id");
        }
        if(obj.optString("img")!=null){
            img = obj.optString("img");
        }
        if(obj.optString("is_hots")!=null){
            is_hots = obj.optString("is_hots");
        }
        if(obj.optString("name")!=null){
            name = obj.optString("name");
        }
        if(obj.optString("order_name")!=null){
            order_name = obj.optString("order_name");
        }
        if(obj.optString("order_tpl")!=null){
            order_tpl = obj.optString("order_tpl");
        }
        if(obj.optString("ordid")!=null){
            ordid = obj.optString("ordid");
        }
        if(obj.optString("pid")!=null){
            pid = obj.optString("pid");
        }
        if(obj.optString("remark")!=null){
            remark = obj.optString("remark");
        }
        if(obj.optString("seo_desc")!=null){
            seo_desc = obj.optString("seo_desc");
        }
        if(obj.optString("seo_keys")!=null){
            seo_keys = obj.optString("seo_keys");
        }
        if(obj.optString("seo_title")!=null){
            seo_title = obj.optString("seo_title");
        }
        if(obj.optString("spid")!=null){
            spid = obj.optString("spid");
        }
        if(obj.optString("status")!=null){
            status = obj.optString("status");
        }
        // type is read as text like the rest; no check limits it to a set of values.
        if(obj.optString("type")!=null){
            type = obj.optString("type");
        }
        if(obj.optString("update_time")!=null){
            update_time = obj.optString("update_time");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        // A new object is built on each call, so the JSON returned is independent of later changes
        // to this record.
        JSONObject obj = new JSONObject();
        try {
            // Each key is written only if its field is non-null, so a record from the no-argument
            // constructor with only name set serialises to a single "name" entry.
            if(add_time != null){
                obj.put("add_time", add_time);
            }
            if(id != null){
                obj.put("id", id);
            }
            if(img != null){
                obj.put("img", img);
            }
            if(is_hots != null){
                obj.put("is_hots", is_hots);
            }
            if(name != null){
                obj.put("name", name);
            }
            if(order_name != null){
                obj.put("order_name", order_name);
            }
            if(order_tpl != null){
                obj.put("order_tpl", order_tpl);
            }
            if(ordid != null){
                obj.put("ordid", ordid);
            }
            if(pid != null){
                obj.put("pid", pid);
            }
            if(remark != null){
                obj.put("remark", remark);
            }
            if(seo_desc != null){
                obj.put("seo_desc", seo_desc);
            }
            if(seo_keys != null){
                obj.put("seo_keys", seo_keys);
            }
            if(seo_title != null){
                obj.put("seo_title", seo_title);
            }
            if(spid != null){
                obj.put("spid", spid);
            }
            if(status != null){
                obj.put("status", status);
            }
            if(type != null){
                obj.put("type", type);
            }
            if(update_time != null){
                obj.put("update_time", update_time);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Overlays u onto this record: each non-null field of u wins, each null field of u keeps the
     * value here. Example: pid "0" here and u.pid "5" give pid "5"; seo_title "X" here and
     * u.seo_title null keep "X". u must not be null, and the same record is returned.
     */
    public Item_cateTable update(Item_cateTable u){
        if(u.add_time != null){
            this.add_time = u.add_time;
        }
        if(u.id != null){
            this.id = u.id;
        }
        if(u.img != null){
            this.img = u.img;
        }
        if(u.is_hots != null){
            this.is_hots = u.is_hots;
        }
        if(u.name != null){
            this.name = u.name;
        }
        if(u.order_name != null){
            this.order_name = u.order_name;
        }
        if(u.order_tpl != null){
            this.order_tpl = u.order_tpl;
        }
        if(u.ordid != null){
            this.ordid = u.ordid;
        }
        if(u.pid != null){
            this.pid = u.pid;
        }
        if(u.remark != null){
            this.remark = u.remark;
        }
        if(u.seo_desc != null){
            this.seo_desc = u.seo_desc;
        }
        if(u.seo_keys != null){
            this.seo_keys = u.seo_keys;
        }
        if(u.seo_title != null){
            this.seo_title = u.seo_title;
        }
        if(u.spid != null){
            this.spid = u.spid;
        }
        if(u.status != null){
            this.status = u.status;
        }
        if(u.type != null){
            this.type = u.type;
        }
        // Last field in the merge; the order of the checks has no effect, since each one touches
        // only its own field.
        if(u.update_time != null){
            this.update_time = u.update_time;
        }

        return this;
    }
}
