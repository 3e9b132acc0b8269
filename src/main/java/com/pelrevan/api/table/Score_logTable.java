/*
 * Converts one record named "score_log" between a JSONObject and eleven public String fields, and
 * merges one instance into another. fromJson fills the fields from JSON, toJson writes back each
 * field that is not null, and update copies the non-null fields of another instance onto this one.
 * getInstance creates one shared instance on first use.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_logTable extends BaseEntity {
	/**
	 * The shared instance is public, so any caller can read or replace it; getInstance only builds
	 * a new one while this is null.
	 */
	public static Score_logTable instance;
	public static Score_logTable getInstance() {
		// The first call uses the no-argument constructor, so every field of the shared instance
		// starts null; later calls return that same object.
		if (instance == null) instance = new Score_logTable();
		return instance;
	}

	public String action;
	public String add_time;
	public String admin_uname;
	public String id;
	public String key_id;
	public String remark;
	public String score;
	public String title;
	public String type;
	public String uid;
	public String uname;

	public String getShortName() {
		return "score_log";
	}

	public Score_logTable(JSONObject json){
		// A null argument leaves all fields null, because fromJson returns early and the
		// constructor ignores its result.
		fromJson(json);
        }

	public Score_logTable(){
		super();
        }

	public Score_logTable(String json){
		fromJson(json);
        }


	@Override
	public Score_logTable fromJson(JSONObject json) {
		// Returns null here instead of this, so callers that chain on the result must check for
		// it.
		if(json == null) return null;
		
		// optString gives an empty string for a missing key or a JSON null and the text of any
		// other value, so each field here is assigned: a score of 15 becomes "15", and an absent
		// remark becomes "".
		if(json.optString("action") != null) {
			this.action = json.optString("action");
		}
		
		if(json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		
		if(json.optString("admin_uname") != null) {
			this.admin_uname = json.optString("admin_uname");
		}
		
		if(json.optString("id") != null) {
			this.id = json.optString("id");
		}
		
		if(json.optString("key_id") != null) {
			this.key_id = json.optString("key_id");
		}
		
		if(json.optString("remark") != null) {
			this.remark = json.optString("remark");
		}
		
		if(json.optString("score") != null) {
			this.score = json.optString("score");
		}
		
		if(json.optString("title") != null) {
			this.title = json.optString("title");
		}
		
		if(json.optString("type") != null) {
			this.type = json.optString("type");
		}
		
		if(json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		
		if(json.optString("uname") != null) {
			this.uname = json.optString("uname");
		}
		
		return this;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Only non-null fields become keys, so a fresh instance yields {} while one filled by
			// fromJson yields all eleven keys.
			if (this.action != null) {
				json.put("action", this.action);
			}
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.admin_uname != null) {
				json.put("admin_uname", this.admin_uname);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.key_id != null) {
				json.put("key_id", this.key_id);
			}
			if (this.remark != null) {
				json.put("remark", this.remark);
			}
			if (this.score != null) {
				json.put("score", this.score);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.type != null) {
				json.put("type", this.type);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.uname != null) {
				json.put("uname", this.uname);
			}
		} catch (JSONException e) {
			// If a put throws, the keys after it are skipped and the partly filled object is still
			// returned.
			e.printStackTrace();
		}

		return json;
	}

	public Score_logTable update(Score_logTable other) {
		// other must not be null. A null field keeps the current value and any other value
		// replaces it, empty strings included: with score "10" and other.score null, score stays
		// "10", while other.title "x" overwrites title.
		if (other.action != null) {
			this.action = other.action;
		}
		if (other.add_time != null) {
			this.add_time = other.add_time;
		}
		if (other.admin_uname != null) {
			this.admin_uname = other.admin_uname;
		}
		if (other.id != null) {
			this.id = other.id;
		}
		if (other.key_id != null) {
			this.key_id = other.key_id;
		}
		if (other.remark != null) {
			this.remark = other.remark;
		}
		if (other.score != null) {
			this.score = other.score;
		}
		if (other.title != null) {
			this.title = other.title;
		}
		if (other.type != null) {
			this.type = other.type;
		}
		if (other.uid != null) {
			this.uid = other.uid;
		}
		if (other.uname != null) {
			this.uname = other.uname;
		}
		
		// Returns this, so a merge can be followed directly by toJson.
		return this;
	}

}
