/*
 * Holds one answer record as plain string fields and converts it to and from org.json objects.
 * fromJson fills the fields from the matching keys, toJson writes back only the fields that are
 * non-null, and update merges another record into this one field by field, skipping nulls.
 * getInstance hands out one lazily built shared record, while the constructors build separate
 * ones. Every value, ids included, is kept as text with no parsing or checks.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_answerTable extends BaseEntity{
    /**
     * Shared record handed out by getInstance; it is public, so other code can replace or clear
     * it, and setting it to null makes the next getInstance build a fresh empty record.
     */
    public static Item_answerTable instance;
    /**
     * Builds the record on the first call and returns that same object on each later call until
     * the field is reset.
     */
    public static Item_answerTable getInstance(){
        if(instance == null){
            instance = new Item_answerTable();
        }
        return instance;
    }
    /**
     * Each field stays null until set or parsed; toJson and update both treat null as absent.
     */
    public String agree_id;
    public String agree_item_id;
    public String agree_item_pid;
    public String agree_item_title;
    public String answer_desc;
    public String answer_id;
    public String answer_title;
    public String id;
    public String item_id;
    public String item_title;

	
    public String getShortName(){
        return "item_answer";
    }
    public Item_answerTable(){
    }
    /**
     * A null obj leaves every field null, because fromJson returns early without touching them.
     */
    public Item_answerTable(JSONObject obj){
        fromJson(obj);
    }
    /**
     * Passes the raw text to the fromJson(String) overload inherited from BaseEntity.
     */
    public Item_answerTable(String data){
        fromJson(data);
    }

    @Override
    public Item_answerTable fromJson(JSONObject obj){
        // On null input the method returns null instead of this and changes nothing, so a caller
        // chaining on the result must check it.
        if(obj == null)return null;
        // optString returns an empty string for a missing key, so each field here ends up
        // non-null; an absent key stores "" and overwrites any earlier value.
        if(obj.optString("agree_id")!=null){
            agree_id = obj.optString("agree_id");
        }
        if(obj.optString("agree_item_id")!=null){
            agree_item_id = obj.optString("agree_item_id");
        }
        if(obj.optString("agree_item_pid")!=null){
            agree_item_pid = obj.optString("agree_item_pid");
        }
        if(obj.optString("agree_item_title")!=null){
            agree_item_title = obj.optString("agree_item_title");
        }
        if(obj.optString("answer_desc")!=null){
            answer_desc = obj.optString("answer_desc");
        }
        if(obj.optString("answer_id")!=null){
            answer_id = obj.optString("answer_id");
        }
        if(obj.optString("answer_title")!=null){
            answer_title = obj.optString("answer_title");
        }
        if(obj.optString("id")!=null){
            id = obj.optString("id");
        }
        if(obj.optString("item_id")!=null){
            item_id = obj.optString("item_id");
        }
        if(obj.optString("item_title")!=null){
            item_title = obj.optString("item_title");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        // Starts from an empty object, so a record whose fields are all null serialises to {}.
        JSONObject obj = new JSONObject();
        try {
            if(agree_id != null){
                obj.put("agree_id", agree_id);
            }
            if(agree_item_id != null){
                obj.put("agree_item_id", agree_item_id);
            }
            if(agree_item_pid != null){
                obj.put("agree_item_pid", agree_item_pid);
            }
            if(agree_item_title != null){
                obj.put("agree_item_title", agree_item_title);
            }
            if(answer_desc != null){
                obj.put("answer_desc", answer_desc);
            }
            if(answer_id != null){
                obj.put("answer_id", answer_id);
            }
            if(answer_title != null){
                obj.put("answer_title", answer_title);
            }
            if(id != null){
                obj.put("id", id);
            }
            if(item_id != null){
                obj.put("item_id", item_id);
            }
            if(item_title != null){
                obj.put("item_title", item_title);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Copies each non-null field of u over the matching field here and keeps the current value
     * where u has null; u itself must not be null. Example: answer_title "A" here, u.answer_title
     * null and u.id "7" give answer_title "A" and id "7". Since fromJson never leaves fields null,
     * a u built by parsing overwrites every field, with "" for keys its JSON lacked.
     */
    public Item_answerTable update(Item_answerTable u){
        if(u.agree_id != null){
            this.agree_id = u.agree_id;
        }
        if(u.agree_item_id != null){
            this.agree_item_id = u.agree_item_id;
        }
        if(u.agree_item_pid != null){
            this.agree_item_pid = u.agree_item_pid;
        }
        if(u.agree_item_title != null){
            this.agree_item_title = u.agree_item_title;
        }
        if(u.answer_desc != null){
            this.answer_desc = u.answer_desc;
        }
        if(u.answer_id != null){
            this.answer_id = u.answer_id;
        }
        if(u.answer_title != null){
            this.answer_title = u.answer_title;
        }
        if(u.id != null){
            this.id = u.id;
        }
        if(u.item_id != null){
            this.item_id = u.item_id;
        }
        if(u.item_title != null){
            this.item_title = u.item_title;
        }

        return this;
    }
}
