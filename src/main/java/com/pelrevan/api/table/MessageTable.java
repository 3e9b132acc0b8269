/*
 * Holds one message record, text fields plus a nested sender UserTable, and converts it to and
 * from org.json. fromJson reads the flat keys and builds the sender from the nested "from_user"
 * object, toJson writes non-null fields and nests the sender's own JSON, and update overlays
 * another message's non-null fields. getInstance offers one lazily built shared record beside the
 * ordinary constructors.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTable extends BaseEntity{
    /**
     * Public shared record; null until the first getInstance call and replaceable by any caller.
     */
    public static MessageTable instance;
    /**
     * Builds the record on first use and returns the same object on every later call.
     */
    public static MessageTable getInstance(){
        if(instance == null){
            instance = new MessageTable();
        }
        return instance;
    }
    public String add_time;
    public String from_uid;
    public String from_uname;
    /**
     * Only field holding an object rather than text; toJson serialises it through its own toJson.
     */
    public UserTable from_user;
    public String id;
    public String info;
    public String status;
    public String title;
    public String to_uid;
    public String to_uname;
    public String type;
    public String url;
	
    public String getShortName(){
        return "message";
    }
    public MessageTable(){
    }
    /**
     * A null obj leaves all fields null, from_user included.
     */
    public MessageTable(JSONObject obj){
        fromJson(obj);
    }
    public MessageTable(String data){
        fromJson(data);
    }

    @Override
    public MessageTable fromJson(JSONObject obj){
        // Returns null instead of this for a null object, with nothing changed.
        if(obj == null)return null;
        // optString gives "" for an absent key, so each text field is non-null after parsing.
        if(obj.optString("add_time")!=null){
            add_time = obj.optString("add_time");
        }
        if(obj.optString("from_uid")!=null){
            from_uid = obj.optString("from_uid");
        }
        if(obj.optString("from_uname")!=null){
            from_uname = obj.optString("from_uname");
        }
        
            // Runs with no key check, so from_user always holds a new UserTable after parsing;
            // optJSONObject passes null when "from_user" is missing or not an object, and the
            // result then depends on how UserTable handles null.
            from_user = new UserTable(obj.optJSONObject("from_user"));
        if(obj.optString("id")!=null){
            id = obj.optString("id");
        }
        if(obj.optString("info")!=null){
            info = obj.optString("info");
        }
        if(obj.optString("status")!=null){
            status = obj.optString("status");
        }
        if(obj.optString("title")!=null){
            title = obj.optString("title");
        }
        if(obj.optString("to_uid")!=null){
            to_uid = obj.optString("to_uid");
        }
        if(obj.optString("to_uname")!=null){
            to_uname = obj.optString("to_uname");
        }
        if(obj.optString("type")!=null){
            type = obj.optString("type");
        }
        if(obj.optString("url")!=null){
            url = obj.optString("url");
        }

        return this;
    }

    @Override
    public JSONObject toJson(){
        JSONObject obj = new JSONObject();
        try {
            if(add_time != null){
                obj.put("add_time", add_time);
            }
            if(from_uid != null){
                obj.put("from_uid", from_uid);
            }
            if(from_uname != null){
                obj.put("from_uname", from_uname);
            }
            // Once fromJson has run, from_user is never null, so the output always has a
            // "from_user" entry, even when the input had none.
            if(from_user != null){
                obj.put("from_user", from_user.toJson());
            }
            if(id != null){
                obj.put("id", id);
            }
            if(info != null){
                obj.put("info", info);
            }
            if(status != null){
                obj.put("status", status);
            }
            if(title != null){
                obj.put("title", title);
            }
            if(to_uid != null){
                obj.put("to_uid", to_uid);
            }
            if(to_uname != null){
                obj.put("to_uname", to_uname);
            }
            if(type != null){
                obj.put("type", type);
            }
            if(url != null){
                obj.put("url", url);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Copies u's non-null fields over this message's; u must not be null. from_user is taken as a
     * reference, so afterwards both messages share one UserTable and a change made through either
     * is seen by both.
     */
    public MessageTable update(MessageTable u){
        if(u.add_time != null){
            this.add_time = u.add_time;
        }
        if(u.from_uid != null){
            this.from_uid = u.from_uid;
        }
        if(u.from_uname != null){
            this.from_uname = u.from_uname;
        }
        if(u.from_user != null){
            this.from_user = u.from_user;
        }
        if(u.id != null){
            this.id = u.id;
        }
        if(u.info != null){
            this.info = u.info;
        }
        if(u.status != null){
            this.status = u.status;
        }
        if(u.title != null){
            this.title = u.title;
        }
        if(u.to_uid != null){
            this.to_uid = u.to_uid;
        }
        if(u.to_uname != null){
            this.to_uname = u.to_uname;
        }
        if(u.type != null){
            this.type = u.type;
        }
        if(u.url != null){
            this.url = u.url;
        }

        return this;
    }
}
