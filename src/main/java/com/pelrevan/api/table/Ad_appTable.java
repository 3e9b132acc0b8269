/*
 * Maps one ad record of twenty string fields to and from a JSON object with the same keys.
 * fromJson fills the public fields, toJson writes each non-null field back, and update copies the
 * non-null fields of another record onto this one. Nothing is validated or converted, so prices,
 * counts and times stay as raw strings. getInstance gives one lazily created shared record that
 * any caller can read or change.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad_appTable extends BaseEntity {

	public static Ad_appTable instance;

	/**
	 * The record is built on the first call and reused afterwards. Because the field is public,
	 * assigning it elsewhere changes what later calls return.
	 */
	public static Ad_appTable getInstance() {
		if (instance == null) {
			instance = new Ad_appTable();
		}
		return instance;
	}

	public String adclicktype;
	public String add_time;
	public String app_type;
	public String board_id;
	public String cateid;
	public String content;
	public String desc;
	public String end_time;
	public String html;
	public String id;
	public String img;
	public String keywords;
	public String name;
	public String nums;
	public String ordid;
	public String price;
	public String productid;
	public String start_time;
	public String status;
	public String type;

	public Ad_appTable() {

	}

	/**
	 * Returns the fixed name "ad_app" for this entity type.
	 */
	public String getShortName() {
		return "ad_app";
	}

	/**
	 * For a null json, fromJson returns at once and every field stays null.
	 */
	public Ad_appTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Passes the text to the fromJson(String) overload inherited from BaseEntity.
	 */
	public Ad_appTable(String json) {
		fromJson(json);
	}

	/**
	 * Returns null for null input; otherwise sets every field and returns this. org.json's
	 * optString returns "" for a missing key, never null, so each guard lets the assignment
	 * through. An absent key therefore replaces an earlier value with "". For example, parsing
	 * {"id":"7"} leaves id as "7" and the other nineteen fields as "".
	 */
	public Ad_appTable fromJson(JSONObject json) {
		if (json == null)
			return null;
		if (json.optString("adclicktype") != null) {
			this.adclicktype = json.optString("adclicktype");
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("app_type") != null) {
			this.app_type = json.optString("app_type");
		}
		if (json.optString("board_id") != null) {
			this.board_id = json.optString("board_id");
		}
		if (json.optString("cateid") != null) {
			this.cateid = json.optString("cateid");
		}
		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}
		if (json.optString("desc") != null) {
			this.desc = json.optString("desc");
		}
		if (json.optString("end_time") != null) {
			this.end_time = json.optString("end_time");
		}
		if (json.optString("html") != null) {
			this.html = json.optString("html");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}
		if (json.optString("keywords") != null) {
			this.keywords = json.optString("keywords");
		}
		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}
		if (json.optString("nums") != null) {
			this.nums = json.optString("nums");
		}
		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		if (json.optString("price") != null) {
			this.price = json.optString("price");
		}
		if (json.optString("productid") != null) {
			this.productid = json.optString("productid");
		}
		if (json.optString("start_time") != null) {
			this.start_time = json.optString("start_time");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		if (json.optString("type") != null) {
			this.type = json.optString("type");
		}
		return this;
	}

	/**
	 * Writes only non-null fields. A record filled by fromJson writes all twenty keys, with "" for
	 * the ones that were absent, while a freshly constructed record yields {}. A JSONException is
	 * printed, and the object built up to that point is returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.adclicktype != null) {
				json.put("adclicktype", this.adclicktype);
			}
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.app_type != null) {
				json.put("app_type", this.app_type);
			}
			if (this.board_id != null) {
				json.put("board_id", this.board_id);
			}
			if (this.cateid != null) {
				json.put("cateid", this.cateid);
			}
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.desc != null) {
				json.put("desc", this.desc);
			}
			if (this.end_time != null) {
				json.put("end_time", this.end_time);
			}
			if (this.html != null) {
				json.put("html", this.html);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			if (this.keywords != null) {
				json.put("keywords", this.keywords);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.nums != null) {
				json.put("nums", this.nums);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.price != null) {
				json.put("price", this.price);
			}
			if (this.productid != null) {
				json.put("productid", this.productid);
			}
			if (this.start_time != null) {
				json.put("start_time", this.start_time);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.type != null) {
				json.put("type", this.type);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * Changes this record in place and returns it for chaining. An empty string in newEntity still
	 * overwrites, since only null is skipped. A null newEntity throws NullPointerException on the
	 * first field read.
	 */
	public Ad_appTable update(Ad_appTable newEntity) {
		// 如果不为空
		if (newEntity.adclicktype != null)
			this.adclicktype = newEntity.adclicktype;
		// 如果不为空
		if (newEntity.add_time != null)
			this.add_time = newEntity.add_time;
		// 如果不为空
		if (newEntity.app_type != null)
			this.app_type = newEntity.app_type;
		// 如果不为空
		if (newEntity.board_id != null)
			this.board_id = newEntity.board_id;
		// 如果不为空
		if (newEntity.cateid != null)
			this.cateid = newEntity.cateid;
		// 如果不为空
		if (newEntity.content != null)
			this.content = newEntity.content;
		// 如果不为空
		if (newEntity.desc != null)
			this.desc = newEntity.desc;
		// 如果不为空
		if (newEntity.end_time != null)
			this.end_time = newEntity.end_time;
		// 如果不为空
		if (newEntity.html != null)
			this.html = newEntity.html;
		// 如果不为空
		if (newEntity.id != null)
			this.id = newEntity.id;
		// 如果不为空
		if (newEntity.img != null)
			this.img = newEntity.img;
		// 如果不为空
		if (newEntity.keywords != null)
			this.keywords = newEntity.keywords;
		// 如果不为空
		if (newEntity.name != null)
			this.name = newEntity.name;
		// 如果不为空
		if (newEntity.nums != null)
			this.nums = newEntity.nums;
		// 如果不为空
		if (newEntity.ordid != null)
			this.ordid = newEntity.ordid;
		// 如果不为空
		if (newEntity.price != null)
			this.price = newEntity.price;
		// 如果不为空
		if (newEntity.productid != null)
			this.productid = newEntity.productid;
		// 如果不为空
		if (newEntity.start_time != null)
			this.start_time = newEntity.start_time;
		// 如果不为空
		if (newEntity.status != null)
			this.status = newEntity.status;
		// 如果不为空
		if (newEntity.type != null)
			this.type = newEntity.type;
		return this;
	}

}
