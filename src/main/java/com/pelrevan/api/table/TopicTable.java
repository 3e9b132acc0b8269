/*
 * Converts one record named "topic" between a JSONObject and twenty-three public String fields,
 * and merges instances. fromJson reads every listed key, toJson writes every field that is not
 * null, and update overlays the non-null fields of another instance. Values of any JSON type are
 * held as text, so a count or a flag arrives as a string. getInstance creates one shared instance
 * lazily and hands back the same object afterwards.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicTable extends BaseEntity {
	/**
	 * Public and mutable, so the object getInstance returns is whatever was last stored here.
	 */
	public static TopicTable instance;
	public static TopicTable getInstance() {
		// Builds the shared instance with the no-argument constructor on the first call, so all
		// its fields start null until something fills them.
		if (instance == null) instance = new TopicTable();
		return instance;
	}

	public String add_time;
	public String admin_id;
	public String admin_name;
	public String adv;
	public String cate_id;
	public String commission_agent;
	public String commission_svip;
	public String etime;
	public String id;
	public String img;
	public String info;
	public String is_hots;
	public String maxs;
	public String ordid;
	public String prices;
	public String rule;
	public String share_img;
	public String share_title;
	public String status;
	public String stime;
	public String supplier;
	public String supplier_topic_id;
	/**
	 * No field has a default value; each stays null until fromJson or update sets it.
	 */
	public String title;

	public String getShortName() {
		return "topic";
	}

	public TopicTable(JSONObject json){
		// With a null argument fromJson returns at once, so every field stays null and no
		// exception is raised.
		fromJson(json);
        }

	public TopicTable(){
		super();
        }

	public TopicTable(String json){
		fromJson(json);
        }


	@Override
	public TopicTable fromJson(JSONObject json) {
		// Returns null rather than this for a null argument, unlike every other path, which
		// returns this.
		if(json == null) return null;
		
		// optString yields an empty string for a missing key or a JSON null, so this test and the
		// ones below always pass and every field is overwritten, absent keys included.
		if(json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		
		if(json.optString("admin_id") != null) {
			this.admin_id = json.optString("admin_id");
		}
		
		if(json.optString("admin_name") != null) {
			this.admin_name = json.optString("admin_name");
		}
		
		if(json.optString("adv") != null) {
			this.adv = json.optString("adv");
		}
		
		if(json.optString("cate_id") != null) {
			this.cate_id = json.optString("cate_id");
		}
		
		if(json.optString("commission_agent") != null) {
			this.commission_agent = json.optString("commission_agent");
		}
		
		if(json.optString("commission_svip") != null) {
			this.commission_svip = json.optString("commission_svip");
		}
		
		if(json.optString("etime") != null) {
			this.etime = json.optString("etime");
		}
		
		if(json.optString("id") != null) {
			this.id = json.optString("id");
		}
		
		if(json.optString("img") != null) {
			this.img = json.optString("img");
		}
		
		if(json.optString("info") != null) {
			this.info = json.optString("info");
		}
		
		if(json.optString("is_hots") != null) {
			this.is_hots = json.optString("is_hots");
		}
		
		// A numeric value is stored as its text: a JSON 100 gives "100", and 2.5 gives "2.5".
		if(json.optString("maxs") != null) {
			this.maxs = json.optString("maxs");
		}
		
		if(json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		
		if(json.optString("prices") != null) {
			this.prices = json.optString("prices");
		}
		
		if(json.optString("rule") != null) {
			this.rule = json.optString("rule");
		}
		
		if(json.optString("share_img") != null) {
			this.share_img = json.optString("share_img");
		}
		
		if(json.optString("share_title") != null) {
			this.share_title = json.optString("share_title");
		}
		
		// A status sent as JSON true is stored as "true".
		if(json.optString("status") != null) {
			this.status = json.optString("status");
		}
		
		if(json.optString("stime") != null) {
			this.stime = json.optString("stime");
		}
		
		if(json.optString("supplier") != null) {
			this.supplier = json.optString("supplier");
		}
		
		if(json.optString("supplier_topic_id") != null) {
			this.supplier_topic_id = json.optString("supplier_topic_id");
		}
		
		if(json.optString("title") != null) {
			this.title = json.optString("title");
		}
		
		// After a successful parse no field is null, so a later toJson writes all twenty-three
		// keys.
		return this;
	}
	
	@Override
	public JSONObject toJson() {
		// Built fresh on each call, so changing the returned object does not change this instance.
		JSONObject json = new JSONObject();
		try {
			// A null field is left out rather than written as a JSON null; a fresh instance
			// therefore yields {}.
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.admin_id != null) {
				json.put("admin_id", this.admin_id);
			}
			if (this.admin_name != null) {
				json.put("admin_name", this.admin_name);
			}
			if (this.adv != null) {
				json.put("adv", this.adv);
			}
			if (this.cate_id != null) {
				json.put("cate_id", this.cate_id);
			}
			if (this.commission_agent != null) {
				json.put("commission_agent", this.commission_agent);
			}
			if (this.commission_svip != null) {
				json.put("commission_svip", this.commission_svip);
			}
			if (this.etime != null) {
				json.put("etime", this.etime);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			if (this.info != null) {
				json.put("info", this.info);
			}
			if (this.is_hots != null) {
				json.put("is_hots", this.is_hots);
			}
			if (this.maxs != null) {
				json.put("maxs", this.maxs);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.prices != null) {
				json.put("prices", this.prices);
			}
			if (this.rule != null) {
				json.put("rule", this.rule);
			}
			if (this.share_img != null) {
				json.put("share_img", this.share_img);
			}
			if (this.share_title != null) {
				json.put("share_title", this.share_title);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.stime != null) {
				json.put("stime", this.stime);
			}
			if (this.supplier != null) {
				json.put("supplier", this.supplier);
			}
			if (this.supplier_topic_id != null) {
				json.put("supplier_topic_id", this.supplier_topic_id);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
		} catch (JSONException e) {
			// If a put throws, the remaining keys are skipped and the partial object is still
			// returned.
			e.printStackTrace();
		}

		return json;
	}

	public TopicTable update(TopicTable other) {
		// other must not be null. Each field is copied only when other holds a value, so an
		// instance with just title "A" changes title alone and leaves the other twenty-two fields
		// as they were.
		if (other.add_time != null) {
			this.add_time = other.add_time;
		}
		if (other.admin_id != null) {
			this.admin_id = other.admin_id;
		}
		if (other.admin_name != null) {
			this.admin_name = other.admin_name;
		}
		if (other.adv != null) {
			this.adv = other.adv;
		}
		if (other.cate_id != null) {
			this.cate_id = other.cate_id;
		}
		if (other.commission_agent != null) {
			this.commission_agent = other.commission_agent;
		}
		if (other.commission_svip != null) {
			this.commission_svip = other.commission_svip;
		}
		if (other.etime != null) {
			this.etime = other.etime;
		}
		// id follows the same rule, so a merge can change the identity this instance carries.
		if (other.id != null) {
			this.id = other.id;
		}
		if (other.img != null) {
			this.img = other.img;
		}
		if (other.info != null) {
			this.info = other.info;
		}
		if (other.is_hots != null) {
			this.is_hots = other.is_hots;
		}
		if (other.maxs != null) {
			this.maxs = other.maxs;
		}
		if (other.ordid != null) {
			this.ordid = other.ordid;
		}
		if (other.prices != null) {
			this.prices = other.prices;
		}
		if (other.rule != null) {
			this.rule = other.rule;
		}
		if (other.share_img != null) {
			this.share_img = other.share_img;
		}
		if (other.share_title != null) {
			this.share_title = other.share_title;
		}
		if (other.status != null) {
			this.status = other.status;
		}
		if (other.stime != null) {
			this.stime = other.stime;
		}
		if (other.supplier != null) {
			this.supplier = other.supplier;
		}
		if (other.supplier_topic_id != null) {
			this.supplier_topic_id = other.supplier_topic_id;
		}
		if (other.title != null) {
			this.title = other.title;
		}
		
		// Returns this, so calls can be chained, for example update(other).toJson().
		return this;
	}

}
