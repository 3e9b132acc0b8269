/*
 * Maps one agreement record of seventeen string fields to and from a JSON object whose keys match
 * the field names. fromJson reads every key into the public fields, and toJson writes each
 * non-null field back. update copies the non-null fields of another record onto this one. No value
 * is parsed or checked, so scores, hits and times stay as strings. getInstance gives one lazily
 * created shared record.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementTable extends BaseEntity {

	public static AgreementTable instance;

	/**
	 * Created on the first call and reused after. The public field can be reassigned, which
	 * changes what later calls return.
	 */
	public static AgreementTable getInstance() {
		if (instance == null) {
			instance = new AgreementTable();
		}
		return instance;
	}

	public String abst;
	public String add_time;
	public String author;
	public String cate;
	public String cate_id;
	public String down_score;
	public String hits;
	public String id;
	public String info;
	public String is_hots;
	public String mian_info;
	public String ordid;
	public String score;
	public String status;
	public String tags;
	public String title;
	public String weixin;

	public AgreementTable() {

	}

	/**
	 * Returns the fixed name "agreement" for this entity type.
	 */
	public String getShortName() {
		return "agreement";
	}

	/**
	 * If json is null, fromJson returns early and all fields remain null.
	 */
	public AgreementTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Delegates to the fromJson(String) overload inherited from BaseEntity.
	 */
	public AgreementTable(String json) {
		fromJson(json);
	}

	/**
	 * Returns null for null input, else this. optString yields "" for a missing key, so every
	 * guard passes and each of the seventeen fields is assigned. Parsing {"title":"A"} sets title
	 * to "A" and the other sixteen fields to "", dropping any earlier values.
	 */
	public AgreementTable fromJson(JSONObject json) {
		if (json == null)
			return null;
		if (json.optString("abst") != null) {
			this.abst = json.optString("abst");
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("author") != null) {
			this.author = json.optString("author");
		}
		if (json.optString("cate") != null) {
			this.cate = json.optString("cate");
		}
		if (json.optString("cate_id") != null) {
			this.cate_id = json.optString("cate_id");
		}
		if (json.optString("down_score") != null) {
			this.down_score = json.optString("down_score");
		}
		if (json.optString("hits") != null) {
			this.hits = json.optString("hits");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("info") != null) {
			this.info = json.optString("info");
		}
		if (json.optString("is_hots") != null) {
			this.is_hots = json.optString("is_hots");
		}
		if (json.optString("mian_info") != null) {
			this.mian_info = json.optString("mian_info");
		}
		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		if (json.optString("score") != null) {
			this.score = json.optString("score");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		if (json.optString("tags") != null) {
			this.tags = json.optString("tags");
		}
		if (json.optString("title") != null) {
			this.title = json.optString("title");
		}
		if (json.optString("weixin") != null) {
			this.weixin = json.optString("weixin");
		}
		return this;
	}

	/**
	 * Emits only non-null fields. After fromJson, all seventeen keys appear, missing ones as "".
	 * On a JSONException the trace is printed and the partly filled object is returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.abst != null) {
				json.put("abst", this.abst);
			}
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.author != null) {
				json.put("author", this.author);
			}
			if (this.cate != null) {
				json.put("cate", this.cate);
			}
			if (this.cate_id != null) {
				json.put("cate_id", this.cate_id);
			}
			if (this.down_score != null) {
				json.put("down_score", this.down_score);
			}
			if (this.hits != null) {
				json.put("hits", this.hits);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.info != null) {
				json.put("info", this.info);
			}
			if (this.is_hots != null) {
				json.put("is_hots", this.is_hots);
			}
			if (this.mian_info != null) {
				json.put("mian_info", this.mian_info);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.score != null) {
				json.put("score", this.score);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.tags != null) {
				json.put("tags", this.tags);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.weixin != null) {
				json.put("weixin", this.weixin);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * Overlays newEntity onto this record in place and returns this. An empty string still
	 * replaces the current value, and a null newEntity throws NullPointerException.
	 */
	public AgreementTable update(AgreementTable newEntity) {
		// 如果不为空
		if (newEntity.abst != null)
			this.abst = newEntity.abst;
		// 如果不为空
		if (newEntity.add_time != null)
			this.add_time = newEntity.add_time;
		// 如果不为空
		if (newEntity.author != null)
			this.author = newEntity.author;
		// 如果不为空
		if (newEntity.cate != null)
			this.cate = newEntity.cate;
		// 如果不为空
		if (newEntity.cate_id != null)
			this.cate_id = newEntity.cate_id;
		// 如果不为空
		if (newEntity.down_score != null)
			this.down_score = newEntity.down_score;
		// 如果不为空
		if (newEntity.hits != null)
			this.hits = newEntity.hits;
		// 如果不为空
		if (newEntity.id != null)
			this.id = newEntity.id;
		// 如果不为空
		if (newEntity.info != null)
			this.info = newEntity.info;
		// 如果不为空
		if (newEntity.is_hots != null)
			this.is_hots = newEntity.is_hots;
		// 如果不为空
		if (newEntity.mian_info != null)
			this.mian_info = newEntity.mian_info;
		// 如果不为空
		if (newEntity.ordid != null)
			this.ordid = newEntity.ordid;
		// 如果不为空
		if (newEntity.score != null)
			this.score = newEntity.score;
		// 如果不为空
		if (newEntity.status != null)
			this.status = newEntity.status;
		// 如果不为空
		if (newEntity.tags != null)
			this.tags = newEntity.tags;
		// 如果不为空
		if (newEntity.title != null)
			this.title = newEntity.title;
		// 如果不为空
		if (newEntity.weixin != null)
			this.weixin = newEntity.weixin;
		return this;
	}

}
